/*
 * Dagger providers for the HTTP stack. Retrofit is built on the factory-made OkHttpClient, with
 * its base URL taken from EnvProperties, RxJava2 call adapting and Gson conversion, and it
 * generates the RetrofitInterface. A disk Cache is sized from configurable megabyte bounds, and
 * logging and Stetho interceptors are offered as singletons. None of the methods here takes the
 * Cache or the interceptors as input.
 */
package com.mivavio.sellers.network

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.mivavio.sellers.api.client.RetrofitInterface
import com.mivavio.sellers.network.okhttp.OkHttpClientFactory
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.utils.NetworkUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

	@Provides
	@Singleton
	internal fun provideRetrofitInterface(retrofit: Retrofit): RetrofitInterface {
		// Retrofit generates the implementation from the interface's annotations, and the
		// singleton scope means this happens only once.
		return retrofit.create(RetrofitInterface::class.java)
	}

	@Provides
	@Singleton
	internal fun provideRetrofit(envProperties: EnvProperties, okHttpClient: OkHttpClient): Retrofit {
		// Retrofit requires the base URL to end with a slash, so the BASE_URL property must too,
		// or the builder throws.
		return Retrofit.Builder()
				.baseUrl(envProperties.getProperty(EnvProperties.BASE_URL))
				.client(okHttpClient)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build()
	}

	@Provides
	@Singleton
	internal fun provideOkHttpCache(context: Context, envProperties: EnvProperties): Cache {
		// Both bounds are read in megabytes and converted to bytes. Absent properties default to 5
		// for the minimum and 50 for the maximum.
		val minCacheSize = NetworkUtils.mbToBytes(envProperties.getProperty(MIN_DISK_CACHE_SIZE_IN_MB, MIN_DISK_CACHE_SIZE_IN_MB_DEFAULT.toLong()))
		val maxCacheSize = NetworkUtils.mbToBytes(envProperties.getProperty(MAX_DISK_CACHE_SIZE_IN_MB, MAX_DISK_CACHE_SIZE_IN_MB_DEFAULT.toLong()))
		val cacheDir = NetworkUtils.defaultCacheDir(context)
		// NetworkUtils derives the final size from the cache directory and both bounds.
		val calculatedCacheSize = NetworkUtils.calculateDiskCacheSize(cacheDir, minCacheSize, maxCacheSize)
		return Cache(cacheDir, calculatedCacheSize)
	}

	@Provides
	@Singleton
	internal fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient {
		return okHttpClientFactory.create()
	}

	@Provides
	@Singleton
	internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
		return HttpLoggingInterceptor()
	}

	@Provides
	@Singleton
	internal fun provideStethoInterceptor(): StethoInterceptor {
		return StethoInterceptor()
	}

	companion object {
		/**
		 * Keys looked up in EnvProperties; the values stored under them are megabyte counts.
		 */
		private const val MAX_DISK_CACHE_SIZE_IN_MB = "max_disk_cache_size_in_mb"
		private const val MIN_DISK_CACHE_SIZE_IN_MB = "min_disk_cache_size_in_mb"
		private const val MAX_DISK_CACHE_SIZE_IN_MB_DEFAULT = 50
		private const val MIN_DISK_CACHE_SIZE_IN_MB_DEFAULT = 5
	}
}
