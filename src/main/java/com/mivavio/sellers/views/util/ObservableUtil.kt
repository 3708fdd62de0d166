/*
 * RxJava helpers for API calls. One builds a retryWhen handler that waits longer after each
 * retriable IO error. The other wraps a single synchronous call into an Observable that emits its
 * result or its error. The retry handler keeps its attempt count in instance state, so each
 * exponentialBackoff call yields a fresh counter.
 */
package com.mivavio.sellers.views.util

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import rx.functions.Func0

object ObservableUtil {

    // Exponential Backoff Retry

    /**
     * Default retry function to wrap app api calls.
     * If the retry count does not exceed maxRetries, Observable will resubscribe after a delay calculated by:
     * retryDelayMillis ** retry_count
     * Socket timeouts and non-IO errors are not retried.
     */
    fun exponentialBackoff(
            maxRetries: Int,
            delay: Long,
            unit: TimeUnit,
            subscribeOnScheduler: Scheduler,
            observeOnScheduler: Scheduler): Function<Observable<out Throwable>, Observable<*>> {
        return RetryWithDelay(maxRetries, delay, unit, subscribeOnScheduler, observeOnScheduler)
    }

    // Observable Create With Try-Catch
    fun <T> createWithTryCatch(f: Func0<T>): Observable<T> {
        // Any exception from f.call() becomes onError, and a successful call emits exactly one
        // item followed by onComplete.
        return Observable.create<T> {
            try {
                it.onNext(f.call())
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    private class RetryWithDelay(
            private val maxRetries: Int,
            private val retryDelayMillis: Long,
            private val unit: TimeUnit,
            private val subscribeOnScheduler: Scheduler,
            private val observeOnScheduler: Scheduler): Function<Observable<out Throwable>, Observable<*>> {

        /**
         * Never reset, so the count carries over if one instance handles more than one
         * subscription.
         */
        private var retryCount: Int = 0

        override fun apply(t: Observable<out Throwable>): Observable<*> {
            return t
                    .flatMap(Function<Throwable, Observable<*>> { throwable ->
                if (shouldRetry(throwable) && ++retryCount < maxRetries) {
                    return@Function Observable.timer(
                            retryDelayMillis.toDouble().pow(retryCount).toLong(),
                            unit,
                            subscribeOnScheduler)
                            .observeOn(observeOnScheduler)
                }
                // Re-emitting the error ends the retry loop and passes the failure downstream.
                Observable.error<Any>(throwable).observeOn(observeOnScheduler)
            })
        }

        private fun shouldRetry(throwable: Throwable): Boolean{
            // Timeouts are excluded even though SocketTimeoutException is an IOException.
            return throwable is IOException && throwable !is SocketTimeoutException
        }
    }
}
