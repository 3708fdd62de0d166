/*
 * Implements OnBoardingRepository by forwarding each call to its matching injected use case and
 * moving delivery of results to the Android main thread. Each method passes its argument unchanged
 * to the use case's get method. Nothing is cached, filtered or mapped here; the only addition is
 * observeOn. As a result, subscribers may update views directly from their onNext and onError
 * handlers.
 */
package com.mivavio.sellers.repository.onboarding

import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.sources.StoreCategorySource
import com.mivavio.sellers.views.onboarding.api.models.SignUpValidationResponse
import com.mivavio.sellers.views.onboarding.api.requests.SignUpValidationRequest
import com.mivavio.sellers.views.onboarding.api.response.CompleteSellerOnBoardingResponse
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO
import com.mivavio.sellers.views.onboarding.domain.CompleteSellerOnBoardingUseCase
import com.mivavio.sellers.views.onboarding.domain.GetBankNamesUseCase
import com.mivavio.sellers.views.onboarding.domain.GetLicenseTypesUseCase
import com.mivavio.sellers.views.onboarding.domain.GetLocalRegionUseCase
import com.mivavio.sellers.views.onboarding.domain.GetStoreCategoriesUseCase
import com.mivavio.sellers.views.onboarding.domain.RegisterSellerUseCase
import com.mivavio.sellers.views.onboarding.domain.ValidateSignUpDetailsUseCase
import com.mivavio.sellers.views.onboarding.financial_details.api.BankNameDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Created by the injector through the annotated constructor; each of the seven use cases serves
 * exactly one repository method.
 */
class OnBoardingRepositoryImpl @Inject constructor(
    private val getLocalRegionUseCase: GetLocalRegionUseCase,
    private val getLicenseTypesUseCase: GetLicenseTypesUseCase,
    private val getBankNamesUseCase: GetBankNamesUseCase,
    private val registerSellerUseCase: RegisterSellerUseCase,
    private val completeSellerOnBoardingUseCase: CompleteSellerOnBoardingUseCase,
    private val getStoreCategoriesUseCase: GetStoreCategoriesUseCase,
    private val validateSignUpDetailsUseCase: ValidateSignUpDetailsUseCase
) : OnBoardingRepository {

    override fun getStoreCategories(): Observable<StoreCategorySource> {
        // Unit fills the use case's input slot because fetching store categories takes no
        // parameter.
        return getStoreCategoriesUseCase.get(Unit)
            .withObserveOn()
    }

    override fun getLicenseType(region: String): Observable<List<LicenseTypeDTO>> {
        return getLicenseTypesUseCase.get(region)
            .withObserveOn()
    }

    override fun getBankNames(region: String): Observable<List<BankNameDTO>> {
        return getBankNamesUseCase.get(region)
            .withObserveOn()
    }

    override fun registerSeller(sellerRegisterDTO: SellerRegisterDTO): Observable<RegisterSellerResponseDTO> {
        return registerSellerUseCase.get(sellerRegisterDTO)
            .withObserveOn()
    }

    override fun getLocalRegions(region: Region): Observable<ZonesApiResponse> {
        return getLocalRegionUseCase.get(region)
            .withObserveOn()
    }

    override fun completeSellerOnBoarding(sellerOnBoardDTO: SellerOnBoardDTO): Observable<CompleteSellerOnBoardingResponse> {
        return completeSellerOnBoardingUseCase.get(sellerOnBoardDTO)
            .withObserveOn()
    }

    override fun validateSignUpDetails(signUpValidationRequest: SignUpValidationRequest): Observable<SignUpValidationResponse> {
        return validateSignUpDetailsUseCase.get(signUpValidationRequest)
            .withObserveOn()
    }

    /**
     * observeOn only moves downstream emissions and errors to the main thread. The thread the
     * upstream work runs on is decided by the use case's own Observable, so without a subscribeOn
     * there it runs on the subscribing thread. The helper is generic so one extension serves all
     * seven response types.
     */
    private fun <R> Observable<R>.withObserveOn(): Observable<R> {
        return this.observeOn(AndroidSchedulers.mainThread())
    }
}
