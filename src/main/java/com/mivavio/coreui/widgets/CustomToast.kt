/*
 * Collects message, icon, action, styling and placement settings through chained setters, then
 * build() turns them into a Snacky-made Snackbar whose content is replaced by an inflated custom
 * layout. Each setter only stores a field and returns the same instance, so setters can be called
 * in any order; only build() reads the fields. build() needs a context that is an Activity or
 * directly wraps one. It does not call show on the Snackbar it returns.
 */
package com.mivavio.coreui.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.mivavio.coreui.R
import de.mateware.snacky.Snacky

class CustomToast(private val context: Context) {

    private var message: CharSequence = ""
    /**
     * -1 matches Snackbar.LENGTH_SHORT, and the value goes to Snacky unchanged.
     */
    private var duration: Int = -1
    /**
     * Stays null to keep the icon hidden.
     */
    private var leftDrawable: Int? = null
    private var leftDrawableListener: View.OnClickListener? = null
    /**
     * A null or empty text hides the action view entirely.
     */
    private var actionText: String? = ""
    private var actionListener: View.OnClickListener? = null
    private var toastType: ToastType = ToastType.DEFAULT
    /**
     * Both dismiss flags are read only when a matching listener is set; without a listener a click
     * always dismisses.
     */
    internal var dismissToastOnDrawableClick = true
    internal var dismissToastOnActionClick = true
    /**
     * When non-null, it replaces the background chosen from toastType.
     */
    private var backgroundResource: Int? = null
    private var width = FrameLayout.LayoutParams.WRAP_CONTENT
    private var height = FrameLayout.LayoutParams.WRAP_CONTENT
    private var gravity = DEFAULT_GRAVITY
    /**
     * Margins are in dp and are applied only when greater than zero, so 0 keeps whatever margin
     * the layout params already had.
     */
    private var bottomMargin = DEFAULT_BOTTOM_MARGIN
    private var topMargin: Int = 0

    fun setMessage(message: CharSequence): CustomToast {
        this.message = message
        return this
    }

    fun setDuration(duration: Int): CustomToast {
        this.duration = duration
        return this
    }

    fun setLeftDrawable(@DrawableRes leftDrawableRes: Int?): CustomToast {
        leftDrawable = leftDrawableRes
        return this
    }

    fun setLeftDrawableListener(leftDrawableListener: View.OnClickListener?): CustomToast {
        this.leftDrawableListener = leftDrawableListener
        return this
    }

    fun setActionText(actionText: String?): CustomToast {
        this.actionText = actionText
        return this
    }

    fun setActionListener(actionListener: View.OnClickListener?): CustomToast {
        this.actionListener = actionListener
        return this
    }

    fun setToastType(toastType: ToastType): CustomToast {
        this.toastType = toastType
        return this
    }

    fun setDismissToastOnActionClick(dismissToastOnActionClick: Boolean): CustomToast {
        this.dismissToastOnActionClick = dismissToastOnActionClick
        return this
    }

    fun setDismissToastOnDrawableClick(dismissToastOnDrawableClick: Boolean): CustomToast {
        this.dismissToastOnDrawableClick = dismissToastOnDrawableClick
        return this
    }

    fun setBackgroundResource(backgroundResource: Int): CustomToast {
        this.backgroundResource = backgroundResource
        return this
    }

    fun setWidth(width: Int): CustomToast {
        this.width = width
        return this
    }

    fun setHeight(height: Int): CustomToast {
        this.height = height
        return this
    }

    fun setGravity(gravity: Int): CustomToast {
        this.gravity = gravity
        return this
    }

    fun setBottomMargin(bottomMargin: Int): CustomToast {
        this.bottomMargin = bottomMargin
        return this
    }

    fun setTopMargin(topMargin: Int): CustomToast {
        this.topMargin = topMargin
        return this
    }

    fun build(): Snackbar {
        // Unwraps only one ContextWrapper level; if that base context is still not an Activity,
        // the cast below throws ClassCastException.
        var activity = context
        if (activity !is Activity && activity is ContextWrapper) {
            activity = activity.baseContext
        }

        // Inflated without a parent because it is attached to the Snackbar layout further down.
        val view = LayoutInflater.from(this.context).inflate(R.layout.layout_toast, null)

        // The Snackbar's own background is made transparent so only the inflated view's drawable
        // shows.
        val snackBar = Snacky.builder().setActivity(activity as Activity).setDuration(duration).setBackgroundColor(
            ContextCompat.getColor(this.context, R.color.zl_transparent)
        ).build()
        val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout

        val messageTv = view.findViewById<TextView>(R.id.tv_toast_message)
        messageTv.text = message

        view.setBackgroundResource(
            when (toastType) {
                ToastType.DEFAULT -> R.drawable.toast_background
                ToastType.SUCCESS -> R.drawable.toast_background_success
                ToastType.FAILURE -> R.drawable.toast_background_failure
            }
        )

        if (backgroundResource != null) {
            view.setBackgroundResource(backgroundResource!!)
        }

        // Hidden first so that a null leftDrawable leaves no empty icon slot.
        view.findViewById<ImageView>(R.id.iv_toast_icon).visibility = View.GONE
        if (leftDrawable != null) {
            val leftDrawableLocal = leftDrawable!!
            view.findViewById<ImageView>(R.id.iv_toast_icon).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_toast_icon).setImageResource(leftDrawableLocal)
            // The default handler only dismisses; a leftDrawableListener replaces it, and
            // dismissal then depends on dismissToastOnDrawableClick.
            view.findViewById<ImageView>(R.id.iv_toast_icon).setOnClickListener {
                snackBar.dismiss()
            }
            leftDrawableListener?.let { listener ->
                view.findViewById<ImageView>(R.id.iv_toast_icon).setOnClickListener {
                    listener.onClick(it)
                    if (dismissToastOnDrawableClick)
                        snackBar.dismiss()
                }
            }
        }

        // Same pattern as the icon: hidden by default, and a custom listener replaces the plain
        // dismiss handler.
        view.findViewById<TextView>(R.id.tv_toast_action).visibility = View.GONE
        if (!TextUtils.isEmpty(actionText)) {
            view.findViewById<TextView>(R.id.tv_toast_action).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_toast_action).text = actionText
            view.findViewById<TextView>(R.id.tv_toast_action).setOnClickListener {
                snackBar.dismiss()
            }
            actionListener?.let { listener ->
                view.findViewById<TextView>(R.id.tv_toast_action).setOnClickListener {
                    listener.onClick(it)
                    if (dismissToastOnActionClick)
                        snackBar.dismiss()
                }
            }
        }
        // Removes the Snackbar's stock text and action views so that only the custom layout is
        // left inside it.
        snackBarLayout.removeAllViews()
        snackBarLayout.addView(view)

        // The cast requires the Snackbar's parent to have supplied FrameLayout params.
        val params = snackBarLayout.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        params.gravity = gravity
        // The dp value is converted to pixels with the screen density: 70 dp at density 2.0 gives
        // 140 px, and toInt drops any fraction.
        if (bottomMargin > 0)
            params.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomMargin.toFloat(),
                this.context.resources.displayMetrics
            ).toInt()
        if (topMargin > 0)
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topMargin.toFloat(),
                this.context.resources.displayMetrics
            ).toInt()
        snackBarLayout.layoutParams = params

        return snackBar
    }

    companion object {
        /**
         * By default the toast sits centered horizontally at the bottom.
         */
        const val DEFAULT_GRAVITY = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        const val DEFAULT_BOTTOM_MARGIN = 70
        const val DEFAULT_BOTTOM_MARGIN_WITHOUT_CTA = 24

    }
}
