/*
 * Inflates a plus/minus quantity layout into this LinearLayout and keeps its text box, its two
 * buttons and the listener in step. Every path goes through the text: button clicks and
 * setMaxValue write the box, and the TextWatcher added in init then enables or disables the
 * buttons, puts an out-of-range number back to the nearest bound, and reports the value. The
 * bounds and the listener are fields that the watcher reads on each edit.
 */
package com.mivavio.sellers.custom_views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.mivavio.sellers.R
import com.mivavio.sellers.utils.StringUtils

/**
 * Plus/minus quantity input kept between minQuantity and maxQuantity. Every non-empty edit is
 * reported to the listener; a value out of range is put back to the nearest bound, which is reported
 * instead.
 */
class EditQuantityWidget : LinearLayout {


    /**
     * Each constructor assigns this before calling init, because init inflates the layout with it.
     */
    private var viewContext: Context
    private var incrementButton: Button? = null
    private var decrementButton: Button? = null
    private var quantityEditText: EditText? = null

    /**
     * Both bounds start at 0. Until setMaxValue is called, the only accepted value is 0, and both
     * buttons end up disabled.
     */
    private var maxQuantity = 0
    private var minQuantity = 0

    private var quantityChangeListener: QuantityChangeListener? = null


    constructor(context: Context) : super(context) {
        viewContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewContext = context
        init()
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which is why this
     * constructor carries the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        viewContext = context
        init()
    }


    /**
     * Reads and writes go through the EditText text. The getter parses that text as an Int, reading
     * text that is not a number, such as an empty box, as minQuantity. Both accessors throw
     * NullPointerException until init has found the field.
     */
    var currentValue: Int
        get() {
            quantityEditText?.run {
                return text.toString().toIntOrNull() ?: minQuantity
            } ?: throw NullPointerException()
        }
        private set(value) {
            quantityEditText?.run {
                setText(value.toString())
            } ?: throw NullPointerException()
        }

    fun init() {
        val rootView = LayoutInflater.from(viewContext)
            .inflate(R.layout.view_edit_quantity, this, true)

        incrementButton = rootView.findViewById<View>(R.id.increment_btn) as Button
        decrementButton = rootView.findViewById<View>(R.id.decrement_btn) as Button
        quantityEditText = rootView.findViewById<View>(R.id.quantity_box) as EditText

        // A click only writes the box, and the watcher then updates the buttons and notifies the
        // listener. With maxQuantity 5 and value 4, the box becomes 5 and the watcher disables
        // increment.
        incrementButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (currentValue + 1 <= maxQuantity) {
                    currentValue += 1
                }
            }
        })

        // Works like increment, but against minQuantity. With minQuantity 0 and value 1, the box
        // becomes 0 and decrement is disabled.
        decrementButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (currentValue - 1 >= minQuantity) {
                    currentValue -= 1
                }
            }
        })

        quantityEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty text, such as while the user clears the box, is ignored: the buttons keep
                // their state and the listener is not called.
                if (!StringUtils.isEmpty(editable.toString())) {
                    val editTextValue = editable.toString().toInt()
                    // Branch order matters when minQuantity equals maxQuantity: the equal-to-max
                    // branch runs first, then the check below disables both buttons.
                    if (minQuantity + 1 <= editTextValue && maxQuantity - 1 >= editTextValue) {
                        incrementButton?.isEnabled = true
                        decrementButton?.isEnabled = true
                    } else if (editTextValue == maxQuantity) {
                        incrementButton?.isEnabled = false
                        decrementButton?.isEnabled = true
                    } else if (editTextValue == minQuantity) {
                        decrementButton?.isEnabled = false
                        incrementButton?.isEnabled = true
                    } else if (editTextValue > maxQuantity) {
                        quantityEditText?.setText(maxQuantity.toString())
                        return
                    } else if (editTextValue < minQuantity) {
                        quantityEditText?.setText(minQuantity.toString())
                        return
                    }

                    if (minQuantity == maxQuantity) {
                        incrementButton?.isEnabled = false
                        decrementButton?.isEnabled = false
                    }
                    quantityChangeListener?.onQuantityChange(editTextValue)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * maxQuantity must be set before the text, because writing the text runs the watcher, which
     * compares against it. A listener registered before this call hears the new maximum.
     */
    fun setMaxValue(maxValue: Int) {
        maxQuantity = maxValue
        quantityEditText?.setText(maxValue.toString())
    }

    fun setQuantityChangeListener(quantityChangeListener: QuantityChangeListener) {
        this.quantityChangeListener = quantityChangeListener
    }

}
