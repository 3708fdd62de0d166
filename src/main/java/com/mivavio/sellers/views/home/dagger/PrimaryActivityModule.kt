/*
 * Module that hands the already created PrimaryActivity to the activity graph, scoped so each
 * request returns that same instance.
 */
package com.mivavio.sellers.views.home.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.home.PrimaryActivity

import dagger.Module
import dagger.Provides

@Module
class PrimaryActivityModule(private val primaryActivity: PrimaryActivity) {

    @PerActivity
    @Provides
    fun providePrimaryActivity() = primaryActivity

}
