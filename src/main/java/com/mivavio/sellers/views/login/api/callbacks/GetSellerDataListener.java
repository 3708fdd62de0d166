/*
 * Handles the result of a seller-data request. On success it may first clear stored preferences,
 * then passes the body to UserService and tells the listener the data arrived. On an HTTP error or
 * a transport failure it reports to the listener, with the server's message when one can be read
 * and null otherwise. The listener also supplies the Context used for the UserService calls.
 */
package com.mivavio.sellers.views.login.api.callbacks;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.views.launcher.SellerDataCallbackListener;
import com.mivavio.sellers.views.onboarding.api.response.SellerDataByIdResponseDTO;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetSellerDataListener implements Callback<SellerDataByIdResponseDTO> {
    public static final String TAG = "SELLER_DATA_RESPONSE";
    private final SellerDataCallbackListener callback;
    /**
     * When true, old preferences are wiped before the new seller data is stored.
     */
    private final boolean clearPreviousPreferences;

    public GetSellerDataListener(SellerDataCallbackListener callback, boolean clearPreviousPreferences) {
        this.callback = callback;
        this.clearPreviousPreferences = clearPreviousPreferences;
    }

    @Override
    public void onResponse(@NonNull Call<SellerDataByIdResponseDTO> call, @NonNull Response<SellerDataByIdResponseDTO> response) {
        if (response.isSuccessful()) {
            SellerDataByIdResponseDTO res = response.body();
            // Clearing must come before onSellerDataResponse, or it would wipe the data just
            // stored.
            if (clearPreviousPreferences)
                UserService.getInstance().clearPreviousPreferences(callback.getContext());
            UserService.getInstance().onSellerDataResponse(callback.getContext(), res);
            callback.onSellerDataReceived();
        } else {
            LocalizedStringJson message = null;
            int code = response.code();
            // Only 4xx error bodies are parsed as LoginFailure. For example, a 401 with a MESSAGE
            // field yields that message, while a 500 yields null.
            if (code >= 400 && code < 500) {
                Gson gson = GsonProvider.INSTANCE.getGson();
                Type type = new TypeToken<LoginFailure>() {
                }.getType();
                // Gson's fromJson returns null for an empty stream, hence the second check.
                if (response.errorBody() != null) {
                    LoginFailure loginFailure = gson.fromJson(response.errorBody().charStream(), type);
                    if (loginFailure != null)
                        message = loginFailure.getMessage();
                }
            }
            callback.onSellerDataResponseFailure(message);
        }
    }

    @Override
    public void onFailure(@NonNull Call<SellerDataByIdResponseDTO> call, @NonNull Throwable t) {
        // Network or conversion errors carry no server message, so the listener gets null.
        callback.onSellerDataResponseFailure(null);
    }
}
