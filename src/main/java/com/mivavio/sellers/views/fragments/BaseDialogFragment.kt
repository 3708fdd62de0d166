package com.mivavio.sellers.views.fragments

import androidx.fragment.app.DialogFragment

import com.mivavio.coreui.dagger.HasComponent

/**
 * Base of the app's dialog fragments; like BaseFragment it finds the Dagger component of its host.
 */
abstract class BaseDialogFragment : DialogFragment() {

    @Suppress("UNCHECKED_CAST")
    protected fun <C> getComponent(componentType: Class<C>): C {
        val targetFragment = targetFragment
        if (targetFragment is HasComponent<*>) return targetFragment.component() as C
        val parentFragment = parentFragment
        return if (parentFragment is HasComponent<*>) parentFragment.component() as C else componentType.cast((activity as HasComponent<C>).component())!!
    }
}
