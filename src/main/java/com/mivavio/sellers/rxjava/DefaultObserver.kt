/*
 * No-op observer base: subclasses override only the callbacks they need, and errors are silently
 * dropped unless onError is overridden.
 */
package com.mivavio.sellers.rxjava

import io.reactivex.observers.DisposableObserver

open class DefaultObserver<T> : DisposableObserver<T>() {
    override fun onError(exception: Throwable) {}
    override fun onNext(ordersOverviewSource: T) {}
    override fun onComplete() {}
}
