/*
 * An editable text field that is also Checkable and keeps an error flag, exposing both as extra
 * drawable states for selectors, and routes taps on its compound drawables to listeners registered
 * per DrawablePosition. The checked and error flags feed drawable-state creation, the
 * accessibility delegate and saved instance state. A press is hit-tested against a strip beside
 * each present drawable, and the first strip that has a registered listener consumes the event.
 * Otherwise the event goes to the normal text-field handling.
 */
package com.mivavio.coreui.widgets

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat

import com.mivavio.coreui.R

class CustomTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle), Checkable {

    var isError = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    private var mChecked = false

    companion object {
        private val DRAWABLE_STATE_CHECKED = intArrayOf(android.R.attr.state_checked)
        private val DRAWABLE_STATE_ERROR = intArrayOf(R.attr.state_error)
        /**
         * This is the number of extra slots reserved in onCreateDrawableState so that either state
         * can be merged in.
         */
        private val ADDITIONAL_DRAWBLE_STATE =
            DRAWABLE_STATE_CHECKED.size + DRAWABLE_STATE_ERROR.size
    }

    private val compoundDrawableRelative
        get() = TextViewCompat.getCompoundDrawablesRelative(this)
    private val drawableLeft
        get() = compoundDrawables[DrawablePosition.START.index]
    private val drawableRight
        get() = compoundDrawables[DrawablePosition.END.index]
    private val drawableTop
        get() = compoundDrawables[DrawablePosition.TOP.index]
    private val drawableBottom
        get() = compoundDrawables[DrawablePosition.BOTTOM.index]

    init {
        // Accessibility services see the field as checkable and read its current checked state.
        // Without this, they would only see a text field.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
                event.isChecked = isChecked
            }

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = isChecked
            }
        })
    }

    override fun setChecked(checked: Boolean) {
        // Acting only on a real change avoids redundant state refreshes and accessibility events.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
    }

    override fun isChecked() = mChecked

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // mergeDrawableStates writes into the unused trailing slots of the base array, so room for
        // the extra states must be requested up front.
        var drawableState = super.onCreateDrawableState(extraSpace + ADDITIONAL_DRAWBLE_STATE)
        // Checked takes precedence over error. A view that is both checked and in error reports
        // only state_checked.
        if (isChecked) {
            drawableState = View.mergeDrawableStates(drawableState, DRAWABLE_STATE_CHECKED)
        } else if (isError) {
            drawableState = View.mergeDrawableStates(drawableState, DRAWABLE_STATE_ERROR)
        }
        return drawableState
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the press is hit-tested. Move and up events always go to the normal handling.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val topPadding = paddingTop
            val bottomPadding = paddingBottom
            val height = measuredHeight
            val width = measuredWidth

            val xCoord = event.x.toInt()
            val yCoord = event.y.toInt()

            // The strips are tested top, bottom, left and then right, so a corner press inside
            // both the top and left strips goes to the top listener. A strip with no listener
            // falls through to the next test.
            drawableTop?.let {
                val rectF = Rect().apply {
                    left = 0
                    right = width
                    top = 0
                    // Rect.contains excludes the bottom edge. With top padding 16, drawable height
                    // 24 and drawable padding 8, y from 0 to 47 hits.
                    bottom = topPadding + it.intrinsicHeight + compoundDrawablePadding
                }
                if (rectF.contains(xCoord, yCoord)) {
                    clickListener[DrawablePosition.TOP]?.let { listener ->
                        listener.onClick(this)
                        return true
                    }
                }
            }
            drawableBottom?.let {
                val rectF = Rect().apply {
                    left = 0
                    // With height 100, bottom padding 16, drawable 24 and padding 8, the strip
                    // starts at 52 and covers y 52 to 99.
                    top = height - (bottomPadding + it.intrinsicHeight + compoundDrawablePadding)
                    bottom = height
                    right = width
                }
                if (rectF.contains(xCoord, yCoord)) {
                    clickListener[DrawablePosition.BOTTOM]?.let { listener ->
                        listener.onClick(this)
                        return true
                    }
                }
            }
            // In RTL layouts the left drawable is the end one and the right drawable the start one
            drawableLeft?.let {
                val rectF = Rect().apply {
                    left = 0
                    top = 0
                    bottom = height
                    // Uses paddingLeft in both layout directions. Left 16, width 24 and padding
                    // 8 give x from 0 to 47.
                    right = paddingLeft + it.intrinsicWidth + compoundDrawablePadding
                }
                if (rectF.contains(xCoord, yCoord)) {
                    // Listeners are registered by logical START or END position, so the physical
                    // left strip maps to END in RTL and START otherwise.
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        clickListener[DrawablePosition.END]?.let { listener ->
                            listener.onClick(this)
                            return true
                        }
                    } else {
                        clickListener[DrawablePosition.START]?.let { listener ->
                            listener.onClick(this)
                            return true
                        }
                    }
                }
            }
            drawableRight?.let {
                val rectF = Rect().apply {
                    // Example: width 300, drawable 24, drawable padding 8 and right padding 16 give
                    // left = 252.
                    left = width - (it.intrinsicWidth + compoundDrawablePadding + paddingRight)
                    right = width
                    bottom = height
                    top = 0
                }
                if (rectF.contains(xCoord, yCoord)) {
                    // The physical right strip maps the other way, to START in RTL and END
                    // otherwise.
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        clickListener[DrawablePosition.START]?.let { listener ->
                            listener.onClick(this)
                            return true
                        }
                    } else {
                        clickListener[DrawablePosition.END]?.let { listener ->
                            listener.onClick(this)
                            return true
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Each position holds at most one listener. Setting a position again replaces the previous
     * listener.
     */
    private val clickListener = HashMap<DrawablePosition, DrawableClickListener>()

    fun setDrawableClickListener(
        listener: DrawableClickListener?,
        position: DrawablePosition
    ) {
        // Passing null unregisters the position, so taps on that drawable fall through to the text
        // field.
        if (listener == null) {
            clickListener.remove(position)
        } else {
            clickListener[position] = listener
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The flags are stored alongside the parent's state so text and selection are restored
        // too.
        val savedState = CustomTextInputEditTextSavedState(super.onSaveInstanceState())
        savedState.isError = isError
        savedState.isChecked = isChecked
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // If the state is not this type, both flags are reset to false rather than kept.
        val savedState = state as? CustomTextInputEditTextSavedState
        super.onRestoreInstanceState(savedState?.superState)
        // The flags go through their setters, so the restored states are applied to the drawable
        // state immediately.
        isError = savedState?.isError ?: false
        isChecked = savedState?.isChecked ?: false
        requestLayout()
    }

    @Suppress("SpellCheckingInspection")
    class CustomTextInputEditTextSavedState : BaseSavedState {

        var isError = false
        var isChecked = false

        constructor(superState: Parcelable?) : super(superState)
        /**
         * The fields are read in the same order writeToParcel writes them, error first and then
         * checked. Changing one side without the other would swap or corrupt the values.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            isError = parcel.readInt() == 1
            isChecked = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Each boolean is written as an int, 1 for true and 0 for false.
            if (isError) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
            if (isChecked) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }

        override fun toString(): String {
            return "CustomTextInputEditText.CustomTextInputEditTextSavedState{ " +
                    Integer.toHexString(System.identityHashCode(this)) +
                    "mPasswordToggleEnabled= $isError }" +
                    "isLoading= $isChecked }"
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CustomTextInputEditTextSavedState> =
                object : Parcelable.Creator<CustomTextInputEditTextSavedState> {
                    override fun createFromParcel(parcel: Parcel): CustomTextInputEditTextSavedState {
                        return CustomTextInputEditTextSavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<CustomTextInputEditTextSavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
