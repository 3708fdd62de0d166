package com.mivavio.sellers.views.login;

/*Contract to define actions to be performed per login source.*/
interface LoginSourceListener {
    void forgotPasswordConfirmation();

    void startUnifiedFlow();

    void forgotPassword();
}
