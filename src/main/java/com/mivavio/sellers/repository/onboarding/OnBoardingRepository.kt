/*
 * Declares the data operations of seller onboarding. These are lookup lists for license types,
 * bank names, local zones and store categories, plus calls that validate sign-up details, register
 * a seller and complete onboarding. Every operation returns an RxJava Observable, so results and
 * errors reach the caller through the stream once it subscribes.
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
import com.mivavio.sellers.views.onboarding.financial_details.api.BankNameDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO

import io.reactivex.Observable

interface OnBoardingRepository {

    /**
     * The region is passed as a plain string here and in getBankNames, whereas getLocalRegions
     * takes a Region object.
     */
    fun getLicenseType(region: String): Observable<List<LicenseTypeDTO>>

    fun getBankNames(region: String): Observable<List<BankNameDTO>>

    fun registerSeller(sellerRegisterDTO: SellerRegisterDTO): Observable<RegisterSellerResponseDTO>

    fun getLocalRegions(region: Region): Observable<ZonesApiResponse>

    fun completeSellerOnBoarding(sellerOnBoardDTO: SellerOnBoardDTO): Observable<CompleteSellerOnBoardingResponse>

    /**
     * Takes no input, so implementations must supply whatever the lookup needs themselves.
     */
    fun getStoreCategories(): Observable<StoreCategorySource>

    fun validateSignUpDetails(signUpValidationRequest: SignUpValidationRequest): Observable<SignUpValidationResponse>
}
