/*
 * Fetches an existing seller's credentials and always turns the outcome into a
 * GetExistingSellerResponse value instead of a stream error. The server reply's region is checked
 * against the supported regions. When the region is supported, the login is stored through
 * UserService and a seller-data refresh is started with the caller's listener. Any upstream error,
 * whether from the request or from the region check, is turned into a Failure that carries a
 * message. Subscribers therefore receive a Failure value rather than an error.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

import android.content.Context

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.onboarding.api.response.ExistingSellerResponseDTO

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class GetExistingSellerCredentialUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread") scheduler: Scheduler,
    @Named("mainThread") postExecutionScheduler: Scheduler
) : ObservableUseCase<ExistingSellerLoginRequest, GetExistingSellerResponse>(scheduler, postExecutionScheduler) {


    override fun buildUseCaseObservable(param: ExistingSellerLoginRequest): Observable<GetExistingSellerResponse> {
        val sellerDataCallbackListener = param.sellerDataCallbackListener
        // The context is read once here and reused both for storing the login and for turning
        // error resource ids into strings.
        val appContext: Context = sellerDataCallbackListener.getContext()

        return networkApiInterface.getExistingSellerCredentials(param.sellerLoginDetails)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { sellerCredentialsResponse: ExistingSellerResponseDTO ->
                val region = Region.getRegion(sellerCredentialsResponse.region)
                val isRegionSupported = RegionAndLocaleSelectionService.getInstance().isRegionSupported(region)
                // An unsupported region stops here without saving the login or starting a
                // seller-data refresh.
                if (isRegionSupported) {
                    UserService.getInstance().onLoginResponse(appContext, sellerCredentialsResponse)
                    networkApiInterface.updateSellerDataBySellerId(sellerDataCallbackListener, false)
                    // The cast widens the element type, so both branches yield the same Observable
                    // type that flatMap expects.
                    Observable.just(GetExistingSellerResponse.Success as GetExistingSellerResponse)
                } else {
                    Observable.just(GetExistingSellerResponse.RegionNotSupported)
                }
            }
            .onErrorReturn {
                // A credential exception already holds readable text, so its reason is used as is.
                // Any other error is mapped by ErrorMessageFactory to a string resource id, which
                // getString resolves with the captured context.
                when (it) {
                    is GetExistingSellerCredentialException -> {
                        val errorMessage = it.getExistingSellerCredentialError.reason
                        GetExistingSellerResponse.Failure(errorMessage)
                    }
                    else -> {
                        val errorMessage = ErrorMessageFactory.create(it).message
                        val string = appContext.getString(errorMessage)
                        GetExistingSellerResponse.Failure(string)
                    }
                }
            }
    }
}
