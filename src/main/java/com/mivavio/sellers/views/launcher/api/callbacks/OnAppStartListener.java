package com.mivavio.sellers.views.launcher.api.callbacks;

import com.mivavio.sellers.api.models.OnAppStartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listener class for handling Network call of app start api
 */
public class OnAppStartListener implements Callback<OnAppStartResponse> {

    /**
     * Retrofit calls this for any HTTP response, error status codes included; only transport or
     * conversion failures reach onFailure.
     */
    @Override
    public void onResponse(Call<OnAppStartResponse> call, Response<OnAppStartResponse> response) {
    }

    @Override
    public void onFailure(Call<OnAppStartResponse> call, Throwable t) {
    }
}
