package com.mivavio.sellers.views.launcher;

import android.content.Context;

import com.mivavio.sellers.api.models.LocalizedStringJson;

/**
 * Callback for the result of a seller data request.
 */
public interface SellerDataCallbackListener {
    void onSellerDataReceived();
    void onSellerDataResponseFailure(LocalizedStringJson errorMessage);
    /**
     * The implementer supplies the Context for whoever makes the request.
     */
    Context getContext();
}
