/*
 * Logs a seller in by proxy and classifies the account by the sellerStatus field of the raw JSON
 * reply. New sellers are reported straight away. For existing sellers, the same JSON is parsed
 * into ExistingSellerResponseDTO and the region is checked. When the region is supported, the
 * login is stored and a seller-data refresh is started, as in GetExistingSellerCredentialUseCase.
 * No error handler is attached, so request and parsing failures reach subscribers as stream
 * errors.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.onboarding.api.response.ExistingSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerStatus

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class LoginByProxyUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread") scheduler: Scheduler,
    @Named("mainThread") postExecutionScheduler: Scheduler
) : ObservableUseCase<LoginByProxyUseCaseRequest, LoginByProxyResponse>(scheduler, postExecutionScheduler) {

    companion object {
        /**
         * JSON key whose value decides between the new-seller and existing-seller paths.
         */
        private const val SELLER_STATUS = "sellerStatus"
    }

    override fun buildUseCaseObservable(param: LoginByProxyUseCaseRequest): Observable<LoginByProxyResponse> {
        return networkApiInterface.getSellerCredentials(param.loginProxyDTO)
            .flatMap { sellerCredentialsResponse: JsonObject ->
                val sellerStatus = sellerCredentialsResponse[SELLER_STATUS].asString
                when (SellerStatus.fromString(sellerStatus)) {
                    // A new seller needs no parsing or region check, so nothing is stored on this
                    // path.
                    SellerStatus.NEW_SELLER -> {
                        Observable.just(LoginByProxyResponse.LoginByProxyResponseForNewUser)
                    }
                    SellerStatus.EXISTING_SELLER -> {
                        // The TypeToken supplies the Type that lets Gson map the already parsed
                        // JsonObject onto the DTO without another request.
                        val type = object : TypeToken<ExistingSellerResponseDTO>() {}.type
                        val sellerCredentialsResponseDTO = GsonProvider.gson.fromJson<ExistingSellerResponseDTO>(sellerCredentialsResponse, type)
                        val sellerDataCallbackListener = param.sellerDataCallbackListener
                        val isRegionSupported = RegionAndLocaleSelectionService.getInstance()
                            .isRegionSupported(Region.getRegion(sellerCredentialsResponseDTO.region))
                        // An unsupported region skips both storing the login and the seller-data
                        // refresh, mirroring the existing-seller credential flow.
                        if (isRegionSupported) {
                            UserService.getInstance().onLoginResponse(sellerDataCallbackListener.getContext(), sellerCredentialsResponseDTO)
                            networkApiInterface.updateSellerDataBySellerId(sellerDataCallbackListener, false)
                            Observable.just(LoginByProxyResponse.LoginByProxyResponseForExisting)
                        } else {
                            Observable.just(LoginByProxyResponse.RegionNotSupported)
                        }
                    }
                }
            }
    }
}
