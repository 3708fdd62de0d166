/*
 * Startup step that makes sure an anonymous seller id exists before the launch sequence continues.
 * handle delegates to the injected AnonymousSellerService and reacts to its single callback. The
 * not-required and success outcomes call onHandled. A failure instead shows a blocking retry
 * dialog through the injected UI listener and does not call onHandled. Both collaborators are
 * field-injected, so handle must only run after injection has happened.
 */
package com.mivavio.sellers.views.launcher

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.domain.model.response.ErrorModel
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory

import javax.inject.Inject

@PerActivity
class AnonymousSellerHandler @Inject constructor() : IHandler {

    @Inject
    lateinit var anonymousSellerService: AnonymousSellerService

    @Inject
    lateinit var anonymousSellerUiListener: AnonymousSellerUiListener

    interface AnonymousSellerUiListener {
        fun showErrorWithBlockingRetryDialog(errorModel: ErrorModel)
    }

    override fun handle(listener: OnHandledListener) {
        anonymousSellerService.createAnonymousSeller(object :
            AnonymousSellerIdResponseListener {
            override fun onAnonymousSellerIdResponse(anonymousSellerIdResponse: AnonymousSellerIdResponse) {
                when (anonymousSellerIdResponse) {
                    is AnonymousIdNotRequired -> {
                        listener.onHandled()
                    }
                    is AnonymousIdSuccess -> {
                        listener.onHandled()
                    }
                    is AnonymousIdFailed -> {
                        // The error model is built from the stored throwable. Because onHandled is
                        // not called on this path, the launch flow does not move past this step
                        // here.
                        anonymousSellerUiListener.showErrorWithBlockingRetryDialog(
                            ErrorMessageFactory.create(
                                anonymousSellerIdResponse.throwable
                            )
                        )
                    }
                }
            }
        })
    }

    companion object {
        private const val TAG = "AnonymousHandler"
    }
}
