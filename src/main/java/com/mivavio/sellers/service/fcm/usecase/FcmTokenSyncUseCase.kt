/*
 * Registers the device's FCM token with the backend through networkApiInterface, choosing the
 * token by request type and stored preferences. FcmTokenSync fetches a new token from
 * FirebaseInstanceId while the FETCH_FCM_TOKEN flag is set, and otherwise re-sends the FCM_TOKEN
 * still pending in UserPreferences. UpdateFcmToken sends the token it carries. The fetch and
 * update paths store the token and clear the fetch flag before sending, and a successful
 * registration empties FCM_TOKEN so it is not sent again. Expected skips end as a normal Unit
 * emission, while other failures are reported and passed on.
 */
package com.mivavio.sellers.service.fcm.usecase

import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.fcm.api.FcmTokenRegistrationRequest
import com.mivavio.sellers.service.fcm.api.FcmTokenSync
import com.mivavio.sellers.service.fcm.api.FcmTokenSyncRequest
import com.mivavio.sellers.service.fcm.api.UpdateFcmToken
import com.mivavio.sellers.service.fcm.service.FcmTokenGenerationException
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FcmTokenSyncUseCase @Inject constructor(
    private val context: Context,
    private val networkApiInterface: NetworkApiInterface,
    @param:Named("computationThread") scheduler: Scheduler,
    @param:Named("mainThread") postExecutionScheduler: Scheduler,
    val crashReportingManager: CrashReportingManager
) : ObservableUseCase<FcmTokenSyncRequest, Unit>(scheduler, postExecutionScheduler) {

    companion object {
        const val TAG = "FcmTokenSyncUseCase"

        // Marks an expected skip of the sync; it is logged and swallowed instead of reported
        class IllegalStateException(message: String) : Exception(message)
    }

    override fun buildUseCaseObservable(param: FcmTokenSyncRequest): Observable<Unit> {
        // Only an exact ConnectionResult.SUCCESS counts as available; any other status leads to
        // the Play Services error branch.
        fun canGenerateFcmToken() = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        // Fails with the nested IllegalStateException when no seller is logged in, and
        // onErrorResumeNext later swallows it. The fresh-fetch path builds its request directly
        // and does not go through this check.
        fun registrationFor(token: String): Observable<FcmTokenRegistrationRequest> =
            if (UserService.getInstance().isLoggedIn()) {
                val instanceId = FirebaseInstanceId.getInstance()
                val fcmDeviceId = instanceId.id
                Observable.just(FcmTokenRegistrationRequest(fcmDeviceId, token))
            } else {
                Observable.error(IllegalStateException("Skipped syncing FCMToken as Seller is not logged In."))
            }

        // defer reads preferences, login state and Play Services status on each subscription, not
        // when the observable is built.
        return Observable.defer<FcmTokenRegistrationRequest> {
            // FETCH_FCM_TOKEN defaults to true, so before any value is stored, a new token is
            // fetched.
            when (param) {
                is FcmTokenSync -> if (UserPreferences.getInstance()
                        .getPreference(context, "FETCH_FCM_TOKEN", true)
                ) {
                    if (canGenerateFcmToken()) {
                        Observable.create<FcmTokenRegistrationRequest> { emitter ->
                            val instanceId = FirebaseInstanceId.getInstance()
                            instanceId.instanceId
                                .addOnSuccessListener { instanceIdResult ->
                                    try {
                                        val token = instanceIdResult.token

                                        Log.i("FCMListenerService", "FCM Registration Token: $token")

                                        // The token is saved and the flag cleared before
                                        // registering. If the network call then fails, the next
                                        // FcmTokenSync takes the cached branch and resends this
                                        // token instead of fetching again.
                                        UserPreferences.getInstance()
                                            .setPreference(context, "FCM_TOKEN", token)
                                        UserPreferences.getInstance()
                                            .setPreference(context, "FETCH_FCM_TOKEN", false)

                                        val fcmDeviceId = FirebaseInstanceId.getInstance().id
                                        emitter.onNext(
                                            FcmTokenRegistrationRequest(fcmDeviceId, token)
                                        )
                                        emitter.onComplete()
                                    } catch (ex: java.lang.Exception) {
                                        emitter.onError(ex)
                                    }
                                }
                                .addOnFailureListener {
                                    crashReportingManager.handledException(
                                        FcmTokenGenerationException(
                                            it.message
                                        )
                                    )
                                    // Reported here and then passed on as an ordinary error.
                                    // onErrorResumeNext reports it a second time when it has a
                                    // message and is not an IOException.
                                    emitter.onError(it)
                                }
                        }
                    } else {
                        // Reported here, but the IllegalStateException below is swallowed
                        // downstream, so subscribers see a normal Unit.
                        crashReportingManager.handledException(
                            FcmTokenGenerationException("GooglePlayServices not available")
                        )
                        Observable.error(
                            IllegalStateException("Failed to generate FCMToken as GooglePlayServices not available.")
                        )
                    }
                } else {
                    // FCM_TOKEN is emptied after each successful registration. For example, a
                    // second FcmTokenSync after a successful one finds it empty and ends in this
                    // skip.
                    val token = UserPreferences.getInstance()
                        .getPreference(context, "FCM_TOKEN", "")
                    if (token.isNullOrEmpty()) {
                        Observable.error(IllegalStateException("Skipped syncing FCMToken as FCMToken is null."))
                    } else {
                        registrationFor(token)
                    }
                }
                is UpdateFcmToken -> {
                    val token = param.token
                    // The token is stored before the login check in registrationFor. If the seller
                    // is logged out, the sync is skipped but the token is kept, and a later
                    // FcmTokenSync sends it through the cached branch.
                    UserPreferences.getInstance().apply {
                        setPreference(context, "FCM_TOKEN", token)
                        setPreference(context, "FETCH_FCM_TOKEN", false)
                    }
                    registrationFor(token)
                }
            }
        }
            .flatMap { fcmTokenRegistrationRequest ->
                networkApiInterface.fcmTokenRegistration(fcmTokenRegistrationRequest)
                    .map { Unit }
                    .doOnNext {
                        // Runs only after the registration call emits, which marks the token as
                        // sent. On failure, FCM_TOKEN keeps its value for a retry.
                        UserPreferences.getInstance()
                            .setPreference(context, "FCM_TOKEN", StringUtils.emptyString())
                    }
            }
            .onErrorResumeNext(Function<Throwable, ObservableSource<out Unit>> { throwable ->
                if (throwable is IllegalStateException) {
                    Log.e(TAG, throwable.message, throwable)
                    Observable.just(Unit)
                } else {
                    // IOExceptions and errors without a message go unreported, but every non-skip
                    // error is still rethrown.
                    if (throwable !is IOException && throwable.message != null) {
                        crashReportingManager.handledException(UnknownFcmTokenSyncException(throwable.message!!))
                    }
                    Observable.error<Unit>(throwable)
                }
            })
    }
}
