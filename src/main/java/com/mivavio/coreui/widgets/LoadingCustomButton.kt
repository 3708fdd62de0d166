/*
 * A FrameLayout wraps an inflated layout holding a Button and SpinKit loading dots. While
 * isLoading is set, the button text is blanked and the dots are shown, and clearing the flag puts
 * back normalText. Clicks are handled on button_dots rather than on the Button. A touch listener
 * turns ACTION_UP into a click only when isEnable is set, and the click is then ignored while
 * loading. Saved state carries the text and the loading flag, but a restore always ends the
 * loading state.
 */
package com.mivavio.coreui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.github.ybq.android.spinkit.SpinKitView
import com.mivavio.coreui.R
import kotlinx.android.synthetic.main.layout_button_with_loading_dots.view.*

class LoadingCustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // The setter updates the views on every assignment, even when the value is the same, so it
    // must not run before inflation.
    var isLoading = false
        set(value) {
            field = value
            updateLoadingState()
            refreshDrawableState()
        }

    // Text shown again when loading ends; setText does not change it, so ending loading brings
    // back this value instead of text set later.
    private var normalText: CharSequence? = null

    // Read only in init, so changing it later does not reach the button.
    var isTextAllCaps: Boolean = true

    var isEnable: Boolean = true
        set(value) {
            field = value
            updateEnableState()
        }

    init {
        // Must run before any synthetic view accessor such as button or loading_dots is used.
        LayoutInflater.from(context).inflate(R.layout.layout_button_with_loading_dots, this, true)
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingCustomButton)

        normalText = styledAttributes.getText(R.styleable.LoadingCustomButton_android_text)
        button.text = normalText
        isLoading = styledAttributes.getBoolean(R.styleable.LoadingCustomButton_loading_state, false)
        isTextAllCaps = styledAttributes.getBoolean(R.styleable.LoadingCustomButton_text_all_caps, true)
        val typeface = ResourcesCompat.getFont(context, R.font.font_bold)
        button.typeface = typeface
        button.isAllCaps = isTextAllCaps
        styledAttributes.recycle()
    }

    private fun updateLoadingState() {
        if (isLoading) {
            button.text = ""
            loading_dots.visibility = View.VISIBLE
        } else {
            loading_dots.visibility = View.GONE
            loading_dots.clearAnimation()
            button.text = normalText
        }
    }

    private fun updateEnableState() {
        button.isEnabled = isEnable
        // Clickability is toggled on button_dots too, because click handling lives there.
        button_dots.isClickable = isEnable
        button_dots.isFocusable = isEnable
        button_dots.isFocusableInTouchMode = isEnable
    }

    override fun setOnClickListener(onClick: View.OnClickListener?) {
        if (onClick != null) {
            // Returning true consumes every touch event, so clicks come only from the performClick
            // call on ACTION_UP, and only while enabled.
            val onTouch = View.OnTouchListener { view, motionEvent ->
                if (MotionEvent.ACTION_UP == motionEvent.action && isEnable) {
                    view.performClick()
                }
                true
            }
            button_dots.setOnTouchListener(onTouch)

            // While loading, the click is swallowed and onClick is not called.
            button_dots.setOnClickListener {
                if (!isLoading) {
                    onClick.onClick(button_dots)
                    return@setOnClickListener
                }
            }
        } else {
            // A null listener clears only the click listener; a touch listener set earlier stays
            // in place.
            button_dots.setOnClickListener(onClick)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.normalText = normalText?.toString()
        savedState.isLoading = isLoading
        return savedState
    }

    // The saved loading flag is ignored: isLoading is forced to false, and its setter shows the
    // restored normalText again.
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        super.onRestoreInstanceState(savedState?.superState)
        normalText = savedState?.normalText
        isLoading = false
        requestLayout()
    }

    // Exposes the inner Button so callers can style it directly.
    fun getButton(): Button {
        return button
    }

    fun setText(text: CharSequence) {
        button.text = text
    }

    // Writes the text and loading flag after the superclass state; the boolean is stored as an
    // int, 1 or 0.
    class SavedState : View.BaseSavedState {
        var normalText: String? = null
        var isLoading = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            normalText = parcel.readString()
            // Fields must be read in the same order writeToParcel writes them.
            isLoading = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(normalText)
            if (isLoading) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }

        override fun toString(): String {
            return ("CustomButton.SavedState{ " + Integer.toHexString(System.identityHashCode(this)) + "normalText " + normalText) + " isLoading= " + isLoading + " }"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
