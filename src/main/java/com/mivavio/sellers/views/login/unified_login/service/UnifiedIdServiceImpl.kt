/*
 * Builds the launch parameters for a unified ID web flow. getUnifiedIdParams first encodes a
 * snapshot of the seller's locale, home region and anonymous seller ID together with a fixed
 * client version. It then picks the relative path for the request type and joins the EnvProperties
 * base URL, that path and the query parameters through WebUrlBuilder. The singleton services are
 * read again on every call, so the correlation data reflects their state at that moment.
 */
package com.mivavio.sellers.views.login.unified_login.service

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.utils.WebUrlBuilder
import com.mivavio.sellers.views.login.unified_login.TerminalKey
import com.mivavio.sellers.views.login.unified_login.UnifiedIdParams
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType

import javax.inject.Inject

@PerActivity
class UnifiedIdServiceImpl @Inject constructor(
    val envProperties: EnvProperties
) : UnifiedIdService {
    /**
     * The correlation data is built first because getQueryParams embeds it; the terminal keys pass
     * into the result unchanged.
     */
    override fun getUnifiedIdParams(unifiedIdRequestType: UnifiedIdRequestType): UnifiedIdParams {
        val encodedCorrelation = createCorrelationDataAndEncode()
        val relativePathAndTerminalKeys =
            getRelativePathAndTerminalKey(unifiedIdRequestType)
        val url = WebUrlBuilder()
            .setWebUrl(envProperties.getProperty(EnvProperties.UNIFIED_ID_URL))
            .setRelativePath(relativePathAndTerminalKeys.first)
            .setQueryParams(getQueryParams(encodedCorrelation,  unifiedIdRequestType))
            .build()
        return UnifiedIdParams(
            redirectUrl = url,
            unifiedIdRequestType = unifiedIdRequestType,
            terminalKeys = relativePathAndTerminalKeys.second
        )
    }

    /**
     * Starts with the two parameters every request carries and adds the up_uv_* entries only for
     * user verification. For example, LoginOrSignUp yields up_s=SELLER_SIDE and up_cd=v1_…, while
     * UserVerification with processes [a, b] also adds up_uv_src, up_uv_action and
     * up_uv_process=a.
     */
    private fun getQueryParams(correlationData: String, unifiedIdRequestType: UnifiedIdRequestType): Map<String, String> {
        // This is a mutable HashMap so the verification branch can add keys; its iteration order
        // is not fixed.
        val queryParams = hashMapOf(
            Pair(UNIFIED_PORTAL_DATA_KEY, UNIFIED_PORTAL_SOURCE),
            Pair(CORRELATION_DATA_KEY, correlationData)
        )
        when(unifiedIdRequestType) {
            is UnifiedIdRequestType.UserVerification -> {
                val userVerificationSpecs = unifiedIdRequestType.userVerificationSpecs
                val specs = userVerificationSpecs.verificationRequirement
                queryParams[SOURCE] = specs.source
                queryParams[ACTION] = specs.action
                // Only the first process is sent; a null or empty list leaves up_uv_process out.
                specs.processes?.firstOrNull()?.let{ queryParams[PROCESS] = it }
            }
            // These flows add nothing beyond the two shared parameters.
            UnifiedIdRequestType.LoginOrSignUp,
            UnifiedIdRequestType.ForgotPassword
            -> {}
        }

        return queryParams
    }

    /**
     * Maps the request type to its path; the terminal key list is the same for every type.
     */
    private fun getRelativePathAndTerminalKey(unifiedIdRequestType: UnifiedIdRequestType): Pair<String, List<TerminalKey>> {
        // Because this is a when expression over the sealed class, it stops compiling if a new
        // request type has no path.
        val path = when(unifiedIdRequestType) {
            is UnifiedIdRequestType.LoginOrSignUp -> LOGIN_PATH
            is UnifiedIdRequestType.UserVerification -> USER_VERIFICATION_PATH
            is UnifiedIdRequestType.ForgotPassword -> FORGOT_PASSWORD
        }
        return Pair(
            path,
            listOf(
                TerminalKey.UNIFIED_ID_LOGIN_OR_SIGN_UP,
                TerminalKey.USER_VERIFICATION,
                TerminalKey.LEGACY_LOGIN,
                TerminalKey.LEGACY_LOGIN,
                TerminalKey.FORGOT_PASSWORD
            )
        )
    }

    /**
     * Produces the up_cd value: the SellerCorrelationData is serialized to JSON by the shared
     * Gson, passed through StringUtils.getBase64EncodedString and prefixed with v1_, giving "v1_"
     * followed by the encoded JSON.
     */
    private fun createCorrelationDataAndEncode(): String {
        val qualifiedVersion = QualifiedVersion(
            version = "1.3.6",
            client = CLIENT_VALUE
        )
        val gson = GsonProvider.gson
        // The locale, region and seller ID may each be null and are stored that way in the
        // nullable fields.
        val localeCode: String? = LocaleSelectionService.getInstance().cachedLocale?.toString()
        val regionCode: String? = RegionSelectionService.getInstance().homeRegion().iso3Code
        val sellerId = UserService.getInstance().anonymousSellerId

        val correlationData = SellerCorrelationData(
            localeCode = localeCode,
            regionCodeOpt = regionCode,
            qvOpt = qualifiedVersion,
            anonymousSellerIdOpt = sellerId
        )
        return "$VERSION_PREFIX${StringUtils.getBase64EncodedString(gson.toJson(correlationData))}"
    }

    companion object {
        const val LOGIN_TERMINAL_KEY = "unifiedLoginByAuthToken"
        const val USER_VERIFICATION_TERMINAL_KEY= "redirectToUnifiedSource"
        const val FORGOT_PASSWORD_TERMINAL_KEY = "/profile/contact"
        const val LEGACY_LOGIN_TERMINAL_KEY = "/legacyLogin"
        private const val LOGIN_PATH = "/login"
        private const val USER_VERIFICATION_PATH = "/userVerification"
        private const val FORGOT_PASSWORD = "/changePassword"
        private const val UNIFIED_PORTAL_DATA_KEY = "up_s"

        private const val UNIFIED_PORTAL_SOURCE = "SELLER_SIDE"
        private const val CORRELATION_DATA_KEY = "up_cd"

        private const val ACTION = "up_uv_action"
        private const val SOURCE = "up_uv_src"
        private const val PROCESS = "up_uv_process"

        private const val VERSION_PREFIX = "v1_"
        private const val CLIENT_VALUE = "Android"
    }
}
