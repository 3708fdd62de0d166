/*
 * Retrofit callback for an add-product request. On a 2xx it branches on the status in the body.
 * SUCCESS forwards the product id and change flag from the response. FAILURE records the failure
 * on the local product in the user Realm, then reports the parsed reason and a localized message.
 * Non-2xx responses and transport failures report a null reason with text built from the code or
 * taken from the exception, and the exception is also left as a crash-report breadcrumb.
 */
package com.mivavio.sellers.views.product.api.callbacks;

import com.mivavio.sellers.api.models.AddProductResponse;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.spec.SpecProvider;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProductListener implements Callback<AddProductResponse> {

    private final String clientId;
    private ProductService.AddProductCallback callback;

    public AddProductListener(String clientId, ProductService.AddProductCallback callback) {
        this.clientId = clientId;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AddProductResponse> call, Response<AddProductResponse> response) {

        if(response.isSuccessful()) {

            AddProductResponse addProductResponse = response.body();

            // Only SUCCESS and FAILURE reach the callback from a 2xx response.
            switch (addProductResponse.getStatus()) {

                case SUCCESS:

                    // The id reported on success is taken from the response, not from the clientId
                    // field.
                    String productId = addProductResponse.getClientId();
                    callback.onProductAdditionSuccessful(productId, addProductResponse.getHasProductChanged());
                    break;

                case FAILURE:

                    AddProductResponse.FailureReason reason = AddProductResponse.FailureReason.fromString(addProductResponse.getReason());

                    // A version mismatch marks the product through needsAction; every other reason
                    // goes through clientNeedsAction.
                    if(reason == AddProductResponse.FailureReason.VERSION_MISMATCH) {
                        // Each branch opens its own user Realm instance and closes it right after
                        // the update, so no instance outlives the callback.
                        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
                        ProductService.getInstance().needsAction(clientId, realm, addProductResponse.getMessage(), false);
                        RealmDBService.Companion.closeRealmInstance(realm);
                    }else{
                        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
                        ProductService.getInstance().clientNeedsAction(clientId, realm, addProductResponse.getMessage(), false);
                        RealmDBService.Companion.closeRealmInstance(realm);
                    }

                    // The stored message stays raw, but the callback receives its localized form.
                    String message = SpecProvider.getSpec().localizedTuv(addProductResponse.getMessage());
                    callback.onProductAdditionFailed(clientId, reason, message);
                    break;
            }

        }else{

            //Failure cases
            String errorMessage = response.code() + " : " + response.message();
            // For example, a 500 with reason phrase "Internal Server Error" yields "500 : Internal
            // Server Error".
            callback.onProductAdditionFailed(clientId, null, errorMessage);
        }
    }

    @Override
    public void onFailure(Call<AddProductResponse> call, Throwable t) {

        // The breadcrumb is recorded before the callback runs, so it is logged even if the
        // callback throws.
        CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb(t.getMessage(),t);
        //Failure cases
        callback.onProductAdditionFailed(clientId, null, t.getMessage());
    }
}
