/*
 * Startup step that logs an app start event for logged-in users, then lets the launch sequence
 * continue in every case.
 */
package com.mivavio.sellers.views.launcher

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.UserService

import javax.inject.Inject

@PerActivity
class AppStartHandler @Inject constructor() : IHandler {

    @Inject
    lateinit var networkApiInterface: NetworkApiInterface

    override fun handle(listener: OnHandledListener) {
        if (UserService.getInstance().isLoggedIn)
            networkApiInterface.logAppStartEvent()
        // Reached regardless of login state, so this step never blocks the launch.
        listener.onHandled()

    }

    companion object {
        private const val TAG = "AppStartHandler"
    }
}
