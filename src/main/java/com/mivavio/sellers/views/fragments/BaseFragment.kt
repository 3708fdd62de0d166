/*
 * Gives fragments shared wiring to their host activity. onCreate casts the activity to the
 * listener, dialog and switcher interfaces, onActivityCreated notifies the listener, and onDestroy
 * clears references and releases the up caret. On resume the fragment either acquires the
 * activity's up caret or turns on the home-up button. getComponent looks up a dependency component
 * on the target fragment first, then the parent fragment, then the activity.
 */
package com.mivavio.sellers.views.fragments

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.mivavio.coreui.dagger.HasComponent
import com.mivavio.sellers.views.components.DialogFragmentStrategy
import com.mivavio.sellers.views.components.FragmentSwitcher
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation
import com.mivavio.sellers.views.nav_drawer.ShowHomeUpAsEnabled
import com.mivavio.sellers.views.nav_drawer.UpCaretHandler
import com.mivavio.sellers.views.product.util.exceptions.MissingInterfaceImplementationException

abstract class BaseFragment : Fragment() {
    var fragmentSwitcher: FragmentSwitcher? = null
    var dialogFragmentStrategy: DialogFragmentStrategy? = null
    var fragmentInitialisedListener: FragmentInitialisedListener? = null
    private var upCaretHandler: UpCaretHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The casts are nullable, so a null activity leaves all three fields null. An activity
            // that lacks any one of these interfaces makes its cast throw, which is rethrown as
            // MissingInterfaceImplementationException.
            fragmentInitialisedListener = activity as FragmentInitialisedListener?
            dialogFragmentStrategy = activity as DialogFragmentStrategy?
            fragmentSwitcher = activity as FragmentSwitcher?
        } catch (e: Exception) {
            throw MissingInterfaceImplementationException()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (fragmentInitialisedListener != null) fragmentInitialisedListener!!.onFragmentInitialised(this)
    }

    override fun onDestroy() {
        dialogFragmentStrategy = null
        fragmentSwitcher = null
        upCaretHandler?.releaseUpCaret()
        upCaretHandler = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        // Fragments that handle toolbar navigation themselves skip the caret. The
        // ShowHomeUpAsEnabled branch runs only when the caret branch is not taken.
        if (activity is UpCaretHandler && this !is HandleToolBarNavigation) {
            upCaretHandler = activity as UpCaretHandler?
            upCaretHandler?.acquireUpCaret()
        } else if (this is ShowHomeUpAsEnabled) {
            val appCompatActivity = activity as? AppCompatActivity
            appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <C> getComponent(componentType: Class<C>): C {
        val targetFragment = targetFragment
        if (targetFragment is HasComponent<*>) return targetFragment.component() as C
        val parentFragment = parentFragment
        return if (parentFragment is HasComponent<*>) parentFragment.component() as C else componentType.cast((activity as HasComponent<C>).component())!!
    }

    fun setScreenTitle(title: String) {
        val activity = activity
        // Does nothing when the host is not an AppCompatActivity or has no support action bar.
        if (activity is AppCompatActivity) activity.supportActionBar?.title = title
    }

    interface FragmentInitialisedListener {
        fun onFragmentInitialised(fragment: Fragment?)
    }
}
