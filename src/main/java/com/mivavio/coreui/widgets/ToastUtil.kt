/*
 * Shows custom toasts through one path: the public overloads for a nullable Context, a Fragment
 * and a FragmentActivity all end in toastWithAction, which hands every argument to the private
 * showToast. The Context and Fragment variants drop the call when no context is available, and the
 * FragmentActivity variant drops it for a destroyed or finishing activity or for null text.
 * showToast then refuses an Application context, or configures a CustomToast through a chain of
 * setters and shows it. No state is shared between calls.
 */
package com.mivavio.coreui.widgets

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fills in bottom-centre gravity, top margin 0 and bottom margin 70, so it shows the same toast as
 * the longer overload called without placement arguments.
 */
fun toast(context: Context?, text: CharSequence, duration: Int = -1, toastType: ToastType = ToastType.DEFAULT) {
    toastWithAction(context, text, duration, toastType = toastType)
}

fun toast(context: Context?, text: CharSequence, duration: Int = -1, toastType: ToastType = ToastType.DEFAULT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, topMargin: Int = 0, bottomMargin: Int = 70) {
    toastWithAction(context, text, duration, toastType = toastType, gravity = gravity, bottomMargin = bottomMargin, topMargin = topMargin)
}

fun toastWithAction(context: Context?, text: CharSequence, duration: Int = -1, leftDrawable: Int? = null,  drawableListener: OnClickListener? = null, action: String? = "", actionListener: OnClickListener? = null, toastType: ToastType = ToastType.DEFAULT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, topMargin: Int = 0, bottomMargin: Int = 70) {
    // A null context ends the call quietly, with no toast and nothing logged.
    if (context != null)
        showToast(context, text, duration = duration, leftDrawable = leftDrawable, leftDrawableClickListener = drawableListener, actionText = action, actionListener = actionListener, toastType = toastType, gravity = gravity, topMargin = topMargin, bottomMargin = bottomMargin)
}

fun Fragment.toast(text: CharSequence, duration: Int = -1, toastType: ToastType = ToastType.DEFAULT) {
    toastWithAction(text, duration, toastType = toastType)
}

fun Fragment.toast(text: CharSequence, duration: Int = -1, toastType: ToastType = ToastType.DEFAULT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, topMargin: Int = 0, bottomMargin: Int = 70) {
    toastWithAction(text, duration, toastType = toastType, gravity = gravity, bottomMargin = bottomMargin, topMargin = topMargin)
}

fun Fragment.toastWithAction(text: CharSequence, duration: Int = -1, leftDrawable: Int? = null,  drawableListener: OnClickListener? = null, action: String? = "", actionListener: OnClickListener? = null, toastType: ToastType = ToastType.DEFAULT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, topMargin: Int = 0, bottomMargin: Int = 70) {
    // The property is copied to a local so that the null check can smart-cast it; a Kotlin
    // property getter cannot be smart-cast.
    val context = context
    if (context != null) {
        // The arguments are positional, so their order must keep matching showToast's parameters:
        // drawableListener fills leftDrawableClickListener and action fills actionText.
        showToast(context, text, duration, leftDrawable, drawableListener, action, actionListener, toastType, gravity, topMargin, bottomMargin)
    }
}

fun FragmentActivity.toast(text: CharSequence?, duration: Int = -1, toastType: ToastType = ToastType.DEFAULT) {
    toastWithAction(text, duration, toastType = toastType)
}

fun FragmentActivity.toast(text: CharSequence?, duration: Int = -1, toastType: ToastType = ToastType.DEFAULT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, topMargin: Int = 0, bottomMargin: Int = 70) {
    toastWithAction(text, duration, toastType = toastType, gravity = gravity, topMargin = topMargin, bottomMargin = bottomMargin)
}

fun FragmentActivity.toastWithAction(text: CharSequence?, duration: Int = -1, leftDrawable: Int? = null, drawableListener: OnClickListener? = null, action: String? = "", actionListener: OnClickListener? = null, toastType: ToastType = ToastType.DEFAULT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, topMargin: Int = 0, bottomMargin: Int = 70) {
    // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so the version test short-circuits
    // before it is read on older devices, which are then judged by isFinishing alone.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed) {
        if (!isFinishing) {
            if (text != null) {
                showToast(this, text, duration, leftDrawable, drawableListener, action, actionListener, toastType, gravity, topMargin, bottomMargin)
            }
        }
    }
}

private fun showToast(context: Context, message: CharSequence, duration: Int = -1, leftDrawable: Int?,  leftDrawableClickListener: OnClickListener? = null, actionText: String?, actionListener: View.OnClickListener?, toastType: ToastType, gravity: Int, topMargin: Int, bottomMargin: Int) {
    // An Application context does not show the toast; the call is recorded as a non-fatal
    // exception and the method returns.
    if (context is Application) {
        logNonFatelCrash()
        return
    }

    // Each setter returns the builder, so the chain must end with build() before show(); setters
    // run in the order written.
    CustomToast(context)
        .setToastType(toastType = toastType)
        .setMessage(message = message)
        .setLeftDrawable(leftDrawableRes = leftDrawable)
        .setLeftDrawableListener(leftDrawableListener = leftDrawableClickListener)
        .setDuration(duration = duration)
        .setActionText(actionText = actionText)
        .setActionListener(actionListener = actionListener)
        .setGravity(gravity)
        .setTopMargin(topMargin)
        .setBottomMargin(bottomMargin)
        .build()
        .show()
}

private fun logNonFatelCrash() {
    // Crashlytics is reached by reflection, so this file has no compile-time dependency on it;
    // logException is static, which is why the receiver passed to invoke is null.
    Class.forName("com.crashlytics.android.Crashlytics")
        .getMethod("logException", Throwable::class.java)
        .invoke(null, Exception("context is application"))
}
