/*
 * Deletes the Firebase instance id as a use case that takes no input and emits Unit. The deletion
 * call is wrapped by ObservableUtil.createWithTryCatch. Any error is reported to
 * CrashReportingManager and still reaches the subscriber, because doOnError only observes the
 * error.
 */
package com.mivavio.sellers.service.fcm.usecase

import com.google.firebase.iid.FirebaseInstanceId
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.util.ObservableUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import rx.functions.Func0

@Singleton
class FcmTokenDeletionUseCase @Inject constructor(
    @param:Named("ioThread") scheduler: Scheduler,
    @param:Named("mainThread") postExecutionScheduler: Scheduler,
    val crashReportingManager: CrashReportingManager
) : ObservableUseCase<Unit, Unit>(scheduler, postExecutionScheduler) {

    override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
        return ObservableUtil.createWithTryCatch(Func0 { FirebaseInstanceId.getInstance().deleteInstanceId() })
            .doOnError {
                // Only the error message is copied into the new exception, so the report does not
                // carry the original cause.
                crashReportingManager.handledException(
                    FireBaseInstanceIdDeletionException(
                        message = it.message
                    )
                )
            }
    }
}
