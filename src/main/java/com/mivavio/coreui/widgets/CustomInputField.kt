/*
 * Combines a TextInputLayout, an edit text, a bottom hint, an error line and a loading spinner
 * into one input field configured from XML attributes. The constructor reads the attributes and
 * applies text appearances. It then installs a text watcher and a focus listener that together
 * manage the end drawable. When there is no custom end drawable, a clear cross appears while the
 * field is focused and non-empty, and tapping it empties the text. The error and the bottom hint
 * share the space below the field: showing an error hides the hint, hiding the error brings the
 * hint back if it has text, and every edit clears the error.
 */
package com.mivavio.coreui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputLayout
import com.mivavio.coreui.R

class CustomInputField @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CustomLinearLayout(context, attrs, defStyle) {

    private val TAG: String = this.javaClass.simpleName

    /**
     * The initial true does not pass through the setter, so the edit text keeps its layout state
     * until this is first assigned; false strips focusability and the key listener, and true
     * restores the saved keyListener.
     */
    var isEditable = true
        set(value) {
            if (!value) {
                disableEditText()
            } else {
                enableEditText()
            }
            field = value
        }

    /**
     * The assignment in init runs this setter, so the XML hint decides whether the floating hint
     * and its animation are enabled.
     */
    var hint: CharSequence? = ""
        set(value) {
            field = value
            setHintText(value)
        }

    private val textInputLayout: TextInputLayout
    private val mEditText: CustomTextInputEditText
    private val bottomHint: AppCompatTextView
    private val errorView: AppCompatTextView
    private val spinKitLoader: SpinKitView

    /**
     * The copy that enableEditText puts back after disableEditText nulls the edit text's listener.
     */
    private var keyListener: KeyListener

    /**
     * Read once from XML; later setError calls change only the error view's text, not this value.
     */
    private val errorText: CharSequence?

    private var drawableRight: Drawable? = null

    /** Shows the bottom hint and hides the error view when enabled */
    var mBottomHintEnabled: Boolean
        set(value) {
            if (value) {
                bottomHint.visibility = View.VISIBLE
                errorView.visibility = View.GONE
            } else {
                bottomHint.visibility = View.GONE
            }
        }
        get() {
            // There is no backing field, because the state is derived from the hint text. Reading
            // this and assigning it back, as init and hideError do, re-applies visibility: hint
            // text "Optional" shows the hint and hides the error view, while empty hint text only
            // hides the hint.
            return bottomHint.text.isNullOrEmpty().not()
        }

    init {
        val a: TypedArray
        LayoutInflater.from(context).inflate(
                R.layout.custom_input_field, /** layout */
                this@CustomInputField, true
        )
        isSaveEnabled = true
        textInputLayout = findViewById(R.id.text_input_layout)
        mEditText = findViewById(R.id.edittext)
        bottomHint = findViewById(R.id.bottom_hint)
        errorView = findViewById(R.id.error_message)
        spinKitLoader = findViewById(R.id.spin_kit)
        // Values missing from the XML fall back to the R.style.CustomInputField style.
        a = context.obtainStyledAttributes(
                attrs, R.styleable.CustomInputField, 0, R.style.CustomInputField
        )

        mEditText.inputType = a.getInt(R.styleable.CustomInputField_android_inputType, -1)
        // Read after the input type is set, because setting it installs a matching key listener;
        // -1 is used when android:inputType is absent.
        keyListener = findViewById<CustomTextInputEditText>(R.id.edittext).keyListener
        hint = a.getText(R.styleable.CustomInputField_android_hint)
        errorText = a.getText(R.styleable.CustomInputField_errorText)
        errorView.text = errorText
        mEditText.isError = false
        bottomHint.text = a.getText(R.styleable.CustomInputField_bottomHintText)
        if (a.hasValue(R.styleable.CustomInputField_android_digits)) {
            val digits = a.getText(R.styleable.CustomInputField_android_digits)
            setDigits(digits)
            // The digits listener replaces the input-type one, so the saved copy is refreshed to
            // match.
            keyListener = mEditText.keyListener
        }
        if (a.hasValue(R.styleable.CustomInputField_android_maxLength)) {
            // Read as text and parsed, so a non-numeric value is skipped; setMaxLength replaces
            // all existing input filters with a single length filter.
            var maxLength = a.getText(R.styleable.CustomInputField_android_maxLength).toString().toIntOrNull()
            maxLength?.run {
                setMaxLength(this)
            }
        }
        // Re-applies bottom hint visibility now that its text has been set.
        mBottomHintEnabled = mBottomHintEnabled

        val passwordToggleEnabled =
                a.getBoolean(R.styleable.CustomInputField_passwordToggleEnabled, false)
        val inputTextAppearance =
                a.getResourceId(R.styleable.CustomInputField_inputTextAppearance, 0)

        val hintTextAppearance =
                a.getResourceId(R.styleable.CustomInputField_hintTextAppearance, 0)
        val errorTextAppearance =
                a.getResourceId(R.styleable.CustomInputField_errorTextAppearance, 0)
        val bottomHintTextAppearance =
                a.getResourceId(R.styleable.CustomInputField_bottomHintTextAppearance, 0)
        // A drawable from XML turns off the clear cross, since updateDrawable and removeDrawable
        // act only while this is null.
        drawableRight =
                a.getDrawable(R.styleable.CustomInputField_drawableRight)
        // Recycled only after every attribute has been read; the array must not be used after
        // this.
        a.recycle()

        textInputLayout.setHintTextAppearance(hintTextAppearance)
        textInputLayout.setErrorTextAppearance(errorTextAppearance)
        TextViewCompat.setTextAppearance(errorView, errorTextAppearance)
        TextViewCompat.setTextAppearance(mEditText, inputTextAppearance)
        TextViewCompat.setTextAppearance(bottomHint, bottomHintTextAppearance)
        textInputLayout.setTypeface(
                ResourcesCompat.getFont(
                        context,
                        R.font.font_regular
                )
        )

        // The toggle's setEndDrawable overwrites any drawableRight read from XML, so the two
        // attributes do not combine.
        if (passwordToggleEnabled) {
            setEndDrawable(R.drawable.ic_password_visibility_selector, object : DrawableClickListener {
                override fun onClick(view: TextView) {
                    this@CustomInputField.passwordVisibilityToggleRequested()
                }
            })
        }

        // Shows the XML errorText from the start; for example, "Required" is visible before any
        // typing, and with no errorText the error view is made invisible.
        setError(errorView.text)

        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {
                // With no custom drawable and empty text, the end drawable is cleared; otherwise
                // updateDrawable re-checks focus and text before showing the cross.
                if (drawableRight == null && (s != null && s.isNotEmpty()).not()) {
                    removeDrawable()
                } else {
                    updateDrawable()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Any change, whether typed or made through setText, clears the error.
                setError(null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        // This goes through the overridden setOnFocusChangeListener, so it is also set on the edit
        // text; a caller that later sets its own focus listener replaces this one.
        setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateDrawable()
            } else {
                removeDrawable()
            }
        })
        // Shows the XML or toggle drawable, or empties the end slot when there is none.
        setDrawable(drawableRight)
        mEditText.paintFlags = mEditText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    private fun updateDrawable() {
        // A custom drawable is never replaced by the cross. The cross is set through the private
        // setEndDrawable, which leaves drawableRight null, so the clear logic stays active.
        if (drawableRight == null && mEditText.hasFocus() && getText().isNotEmpty()) {
            setEndDrawable(R.drawable.ic_small_cross)
            setDrawableClickListener(object : DrawableClickListener {
                override fun onClick(view: TextView) {
                    setText(null)
                }
            })
        }
    }

    private fun removeDrawable() {
        if (drawableRight == null)
            // Clears all four compound drawables, not just the end one.
            mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun setMaxLength(maxLength: Int) {
        mEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setText(value: String?) {
        // Clearing first notifies the text watchers, which clear the error; a null value leaves
        // the field empty.
        mEditText.setText("")
        if (value != null) {
            mEditText.append(value)
        } else {
            mEditText.append("")
        }
    }

    fun getBottomHint(): CharSequence {

        return bottomHint.text ?: ""

    }

    /**
     * Sets the bottom hint text, or clears it when no value is given
     */
    fun setBottomHint(value: String?) {

        bottomHint.text = value ?: ""

    }

    // show value from Xml file
    fun setText(value: Int) {
        setText(context.getString(value))
    }

    fun getText(): String {
        return mEditText.text?.toString() ?: ""
    }

    fun showSpinkitLoaderAndDisableEditText() {
        mEditText.run {
            // Turning off isFocusable also turns off focus in touch mode; the enabled state and
            // the key listener are left as they are.
            isFocusable = false
            alpha = 0.4f
            // fade into transparent
        }
        spinKitLoader.visibility = View.VISIBLE
        removeDrawable()
    }

    fun hideSpinkitLoader() {
        mEditText.run {
            // Enabling focus in touch mode also makes the view focusable again, and updateDrawable
            // then restores the cross if the field is focused and non-empty.
            isFocusableInTouchMode = true
            alpha = 1f // restore alpha
        }
        spinKitLoader.visibility = View.GONE

        updateDrawable()
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        mEditText.setOnEditorActionListener(listener)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        mEditText.setOnClickListener(l)
        // Re-checks the clear cross whenever a click listener is set.
        updateDrawable()

    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        super.setOnTouchListener(l)
        // Forwarded to the edit text as well, so either view invokes the listener.
        mEditText.setOnTouchListener(l)
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
        mEditText.onFocusChangeListener = l
    }

    fun setError(error: CharSequence?) {
        // Null or empty input hides the error; for example, setError("Too short") shows it, hides
        // the bottom hint and puts the edit text into its error state.
        if (error.isNullOrEmpty()) {
            hideError()
        } else {
            showError()
            errorView.text = error
        }
    }

    fun showError() {
        mBottomHintEnabled = false
        errorView.visibility = View.VISIBLE
        mEditText.isError = true
    }

    fun hideError() {
        // INVISIBLE keeps the space reserved; the bottom hint re-check that follows sets this view
        // to GONE when the hint has text.
        errorView.visibility = View.INVISIBLE
        mEditText.refreshDrawableState()
        mBottomHintEnabled = mBottomHintEnabled
        mEditText.isError = false

    }

    fun selectionStart(): Int {

        return mEditText.selectionStart
    }

    fun setSelection(value: Int) {
        mEditText.setSelection(value)

    }

    fun setError(error: Int) {
        setError(context.getString(error))
    }

    private fun setHintText(mHintText: CharSequence?) {

        // Blank also covers whitespace-only text; in that case the previous hint text is left on
        // the layout, only disabled.
        if (mHintText.isNullOrBlank()) {
            textInputLayout.isHintEnabled = false
            textInputLayout.isHintAnimationEnabled = false
        } else {
            textInputLayout.isHintEnabled = true
            textInputLayout.isHintAnimationEnabled = true
            textInputLayout.hint = mHintText
        }


    }

    fun setInputType(inputType: Int) {
        mEditText.setInputType(inputType)
    }

    fun setDigits(digits: CharSequence) {
        // After this, only the characters in digits are accepted.
        mEditText.setKeyListener(
                DigitsKeyListener.getInstance(
                        digits.toString()
                )
        )
    }

    override fun performClick(): Boolean {

        // Focus is requested on a later pass of the current thread's queue, after this click has
        // been handled; requestEditTextFocus skips it if the edit text is already focused.
        Handler().post {
            this.requestEditTextFocus()
        }
        return super.performClick()
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        mEditText.addTextChangedListener(watcher)

    }

    private fun requestEditTextFocus() {
        if (mEditText.hasFocus()) {
            return
        }
        mEditText.requestFocus()
    }

    // Disable edittext
    private fun disableEditText() {
        mEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isEnabled = false
            isCursorVisible = false
            keyListener = null
        }
    }

    // Enabled edittext
    private fun enableEditText() {
        mEditText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isEnabled = true
            isCursorVisible = true
            keyListener = this@CustomInputField.keyListener
        }
    }

    private fun hasPasswordTransformation(): Boolean {
        return mEditText.getTransformationMethod() is PasswordTransformationMethod
    }

    private fun passwordVisibilityToggleRequested() {
        // The cursor is restored after either toggle.
        val cursorPosition: Int = mEditText.getSelectionEnd()
        // A password transformation means the text is masked, so it is removed and the edit text
        // is marked checked; otherwise masking is applied and the edit text is unchecked.
        if (hasPasswordTransformation()) {
            mEditText.setTransformationMethod(null)
            mEditText.setChecked(true)
        } else {
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance())
            mEditText.setChecked(false)
        }
        // Restoring the cursor position after updating transformation method
        mEditText.setSelection(cursorPosition)
    }

    /**
     * Sets the end drawable from a drawable resource id and listens for its clicks
     *
     * @param endDrawable drawable resource id
     * @param callbacks click listener for the drawable
     */
    fun setEndDrawable(endDrawable: Int, callbacks: DrawableClickListener? = null) {

        // A non-null drawableRight switches off the clear cross; the stored drawable and the
        // displayed one come from separate getDrawable calls.
        drawableRight = AppCompatResources.getDrawable(context, endDrawable)

        setEndDrawable(endDrawable)
        setDrawableClickListener(callbacks)

    }


    /**
     * Pass this custom interface to listen for the clicks
     *
     * @param drawableClickListener
     */
    fun setDrawableClickListener(drawableClickListener: DrawableClickListener?) {
        // The listener is always attached at the END position.
        mEditText.setDrawableClickListener(
                drawableClickListener, DrawablePosition.END
        )
    }

    /**
     * Sets the end drawable from a drawable resource id
     * @param endDrawable drawable resource id
     */

    private fun setEndDrawable(endDrawable: Int) {
        setDrawable(AppCompatResources.getDrawable(context, endDrawable))
    }

    /**
     * Replaces the end drawable, keeping the other compound drawables
     */
    private fun setDrawable(drawable: Drawable?) {
        // The relative array holds start, top, end and bottom; only the end slot is replaced, and
        // the other slots are read through the DrawablePosition indices.
        val drawables =
                TextViewCompat.getCompoundDrawablesRelative(mEditText)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mEditText,
                drawables[DrawablePosition.START.index], drawables[DrawablePosition.TOP.index], drawable,
                drawables[DrawablePosition.BOTTOM.index]
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Posted so it runs after the restore has finished, leaving the edit text unchecked.
        Handler().post { mEditText.setChecked(false) }
    }

    fun getTextView(): TextView = mEditText

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        mEditText.removeTextChangedListener(textWatcher)
    }

    fun addKeyListener(keyListener: KeyListener?) {
        // Sets the listener on the edit text only; the saved keyListener that enableEditText
        // restores is left unchanged.
        mEditText.setKeyListener(keyListener)
    }
}
