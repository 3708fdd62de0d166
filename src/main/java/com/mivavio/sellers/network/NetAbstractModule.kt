/*
 * Dagger bindings that let ServerApi satisfy NetworkApiInterface, and CookieInterceptor satisfy an
 * Interceptor named cookieInterceptor, each as one singleton.
 */
package com.mivavio.sellers.network

import com.mivavio.sellers.network.cookie.CookieInterceptor

import dagger.Binds
import dagger.Module

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor

@Module
abstract class NetAbstractModule {

	@Singleton
	@Binds
	abstract fun provideServerApi(serverApi: ServerApi): NetworkApiInterface

	@Singleton
	@Binds
	@Named("cookieInterceptor")
	abstract fun provideCookieInterceptor(cookieInterceptor: CookieInterceptor): Interceptor
}
