package com.mivavio.sellers.views.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.mivavio.sellers.ui.BaseViewModelFactory

/**
 * This function creates a view model or returns a cached instance, if one
 * is associated with this owner.
 *
 * @return A [ViewModel] associated with given [LifecycleOwner].
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)? = null): T {
    // With no creator, the default factory builds T, so T needs a constructor that factory can
    // call. The creator runs only when this owner has no cached T yet.
    return if (creator == null)
        ViewModelProviders.of(this)[T::class.java]
    else
        ViewModelProviders.of(this, BaseViewModelFactory(creator))[T::class.java]
}

/**
 * This function creates a view model or returns a cached instance, if one
 * is associated with this owner.
 *
 * @return A [ViewModel] associated with given [LifecycleOwner].
 */
inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: (() -> T)? = null): T {
    // Scoped to the activity, so fragments of the same activity share this instance.
    return if (creator == null)
        ViewModelProviders.of(this)[T::class.java]
    else
        ViewModelProviders.of(this, BaseViewModelFactory(creator)).get(T::class.java)
}
