package com.mivavio.coreui.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivavio.coreui.dagger.HasComponent

/**
 * A common bottom sheet framework is setup here.
 * Children classes implement [inflate] and may override [initViews] of base class.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return com.mivavio.coreui.R.style.BottomSheetDialogTheme
    }

    /**
     * Looks in the target fragment, then the parent fragment, then the activity. Only the activity
     * result is checked against componentType; the activity cast throws when it implements no
     * HasComponent.
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        return when {
            targetFragment is HasComponent<*> -> {
                ((targetFragment as HasComponent<C>).component())
            }
            parentFragment is HasComponent<*> -> {
                ((parentFragment as HasComponent<C>).component())
            }
            else -> (activity as HasComponent<C>).component().run {
                componentType.cast(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(inflate(), container, false)
        view?.run {
            initViews(this)
        }
        // dialog is null when this fragment is not shown as a dialog, and then no sheet behaviour
        // is applied.
        dialog?.run {
            setBehaviour(this)
        }
        return view
    }


    private fun setBehaviour(dialog: Dialog) {
        // The sheet view is looked up once the dialog shows; a later setOnShowListener on this
        // dialog replaces this setup.
        dialog.setOnShowListener {
            (it as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.run {
                BottomSheetBehavior.from(this).run {
                    isHideable = isBottomSheetHideable()
                    skipCollapsed = isBottomSheetSkipCollapsed()
                    // -1 expands the sheet fully instead of setting a peek height.
                    if (peekHeight() == -1) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        peekHeight = peekHeight()
                    }
                }
            }
        }
    }

    /**
     * Implements views binding here
     */
    open fun initViews(view: View) {

    }

    /**
     * Return the layout resource id to inflate
     */
    abstract fun inflate(): Int

    /**
     * Change this function if the bottom sheet is not hideable
     */
    open fun isBottomSheetHideable(): Boolean {
        return true
    }

    /**
     * Change this to skip the collapsed state of the sheet
     */
    open fun isBottomSheetSkipCollapsed(): Boolean {
        return false
    }

    /**
     * Change this to set custom height on the sheet
     * -1 = Expanded to full screen
     */
    open fun peekHeight(): Int {
        return -1
    }
}
