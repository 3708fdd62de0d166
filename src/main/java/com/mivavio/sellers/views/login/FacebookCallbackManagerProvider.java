/*
 * Lets a host activity give its Facebook CallbackManager to fragments that register login buttons.
 */
package com.mivavio.sellers.views.login;

import com.facebook.CallbackManager;

public interface FacebookCallbackManagerProvider {
    CallbackManager getFacebookCallbackManager();
}
