/*
 * Declares a Facebook SDK exception subtype with no added state or behaviour.
 */
package com.mivavio.sellers.views.login;

import com.facebook.FacebookException;

public class LoginException extends FacebookException {}
