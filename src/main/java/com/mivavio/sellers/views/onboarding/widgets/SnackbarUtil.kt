package com.mivavio.sellers.views.onboarding.widgets

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

/**
 * Shows a Snackbar over the fragment's view. The action block sets it up (e.g. its action button)
 * before it is shown. Returns null, showing nothing, when the fragment has no view.
 */
fun Fragment.snackbar(message: String, duration: Int, action: Snackbar.() -> Unit): Snackbar? {
    val view = view ?: return null
    return Snackbar.make(view, message, duration).apply(action).also { it.show() }
}

/**
 * The same as Fragment.snackbar, with the fragment passed in.
 */
@JvmName("snackbarOver")
fun snackbar(fragment: Fragment, message: String, duration: Int, action: Snackbar.() -> Unit): Snackbar? =
        fragment.snackbar(message, duration, action)
