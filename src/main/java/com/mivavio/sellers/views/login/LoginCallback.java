/*
 * Declares the success, cancellation and failure callbacks a login flow reports, failure typed by
 * E.
 */
package com.mivavio.sellers.views.login;

import com.mivavio.sellers.api.models.SellerLoginDetails;

/**
 * Callback interface for Login
 */
interface LoginCallback<E> {
    void onLoginSuccessful(SellerLoginDetails sellerLoginDetails);

    void onLoginCancelled();

    void onLoginFailed(E exception);
}
