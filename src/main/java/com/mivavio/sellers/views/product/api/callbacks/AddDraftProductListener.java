/*
 * Retrofit callback for a draft-product request. It reports the outcome to a
 * ProductService.AddProductCallback under the client id it was built with.
 */
package com.mivavio.sellers.views.product.api.callbacks;

import com.mivavio.sellers.api.models.AddDraftProductResponse;
import com.mivavio.sellers.database.realm.services.ProductService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDraftProductListener implements Callback<AddDraftProductResponse> {

    private final String clientId;
    private final ProductService.AddProductCallback callback;

    public AddDraftProductListener(String clientId, ProductService.AddProductCallback callback) {
        this.clientId = clientId;
        this.callback = callback;
    }


    @Override
    public void onResponse(Call<AddDraftProductResponse> call, Response<AddDraftProductResponse> response) {

        // Any 2xx counts as success. The body is never read, and true is always passed as the
        // second argument.
        if(response.isSuccessful()) {

            callback.onProductAdditionSuccessful(clientId, true);

        }else{
            // Error responses give a null reason and a null message. Only a transport failure
            // below passes text, the throwable's message.
            callback.onProductAdditionFailed(clientId, null, null);
        }
    }

    @Override
    public void onFailure(Call<AddDraftProductResponse> call, Throwable t) {
        callback.onProductAdditionFailed(clientId, null, t.getMessage());
    }
}
