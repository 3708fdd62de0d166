/*
 * Base for use cases that build an Observable, apply the injected schedulers, and deliver results
 * either raw or wrapped as UseCaseResponse.
 */
package com.mivavio.sellers.usecase.base

import com.mivavio.sellers.domain.model.response.ErrorResponse
import com.mivavio.sellers.domain.model.response.SuccessResponse
import com.mivavio.sellers.domain.model.response.UseCaseResponse
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

abstract class ObservableUseCase<P, R>(
    private val scheduler: Scheduler,
    private val postExecutionScheduler: Scheduler
) :
    UseCase<P, Observable<R>>() {

    /**
     * The getter returns a new transformer on each access; subscribeOn sets where the source runs,
     * and observeOn sets where downstream callbacks run.
     */
    private val applySchedulers: ObservableTransformer<R, R>
        get() = ObservableTransformer { observable ->
            observable.subscribeOn(scheduler)
                .observeOn(postExecutionScheduler)
        }

    override fun execute(param: P): Observable<R> {
        return buildUseCaseObservable(param)
            .compose(applySchedulers)
    }

    /**
     * Subscribes immediately; successes become SuccessResponse and errors are mapped by
     * ErrorMessageFactory into ErrorResponse, so onResponse receives both cases. The caller owns
     * the returned Disposable.
     */
    fun get(param: P, onResponse: (result: UseCaseResponse<R>) -> Unit): Disposable {
        return execute(param).subscribe({
            onResponse(SuccessResponse(it))
        }, { t: Throwable ->
            val errorModel = ErrorMessageFactory.create(t)
            onResponse(ErrorResponse(errorModel))
        })
    }

    /**
     * Returns the scheduled Observable without subscribing; the caller subscribes and handles
     * errors.
     */
    fun get(param: P): Observable<R> {
        return execute(param)
    }

    /**
     * Builds the [Observable] used when executing this [UseCase].
     */
    protected abstract fun buildUseCaseObservable(param: P): Observable<R>
}
