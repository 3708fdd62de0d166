/*
 * Dagger component, scoped per activity, for the login flow. One instance, built with AppComponent
 * and LoginModule, can inject LoginActivity, CustomLoginFragment and ForgotPasswordFragment, so
 * all three share one set of activity-scoped bindings.
 */
package com.mivavio.sellers.views.login.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.login.CustomLoginFragment
import com.mivavio.sellers.views.login.ForgotPasswordFragment
import com.mivavio.sellers.views.login.LoginActivity
import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [LoginModule::class]
)
interface LoginComponent {
    fun inject(customLoginFragment: CustomLoginFragment)
    fun inject(loginActivity: LoginActivity)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
}
