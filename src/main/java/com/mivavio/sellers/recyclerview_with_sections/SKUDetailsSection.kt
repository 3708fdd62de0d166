/*
 * Builds one list row listing key–value details and, unless pending approval, a second block of
 * warehouse details, each entry shown read-only or as an editable numeric field. Editable fields
 * are checked as the user types: values that pass go to the registered OnQuantityUpdateListener as
 * original and new BigDecimal. Every typed string, valid or not, is kept in dataMap so it survives
 * rebinding and can be checked later by isValueValid. addOnUpdateListener should be called before
 * editing starts, since edits made with no listener are stored but not reported.
 */
package com.mivavio.sellers.recyclerview_with_sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.coreui.utils.PixelDpConverter
import com.mivavio.sellers.views.components.widgets.CustomEditText
import java.math.BigDecimal
import java.util.HashMap

class SKUDetailsSection(sectionAdapter: SectionAdapter,
                        private val listOfSKUDetails: List<ItemDetails> = emptyList(),
                        private val listOfWareHouseDetails: List<ItemDetails> = emptyList(),
                        val isPendingApproval: Boolean = false)
    : Section<SKUDetailsSection.SKUDetailsViewHolder>(sectionAdapter) {

    private val TAG = "SKUDetailsSection"

    /**
     * Holds at most one listener; a later addOnUpdateListener call replaces the earlier one.
     */
    private var onQuantityUpdateListener: OnQuantityUpdateListener? = null

    // Values entered by the user, keyed by item id plus position
    private val dataMap: MutableMap<String, String> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup): SKUDetailsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sku_details_layout, parent, false);
        return SKUDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SKUDetailsViewHolder, position: Int) {
        holder.pendingApproval.visibility = if (isPendingApproval) View.VISIBLE else View.GONE
        if (listOfSKUDetails.isNotEmpty()) {
            // Rows are rebuilt from scratch on each bind; without clearing, a rebind would append
            // duplicate rows.
            holder.skuDetailContainer.removeAllViews()
            listOfSKUDetails.forEach {
                // Inflate potential item list items
                holder.skuDetailContainer.addView(inflateItemView(holder, position, it))
            }
        }
        if (listOfWareHouseDetails.isNotEmpty() && !isPendingApproval) {
            holder.warehouseDetailContainer.visibility = View.VISIBLE
            holder.warehouseDataContainer.removeAllViews()
            listOfWareHouseDetails.forEach {
                // Inflate potential item list items
                holder.warehouseDataContainer.addView(inflateItemView(holder, position, it))
            }
        } else {
            holder.warehouseDetailContainer.visibility = View.GONE
        }
        // Posted so it runs after layout, when warehouseDetailContainer has a measured height; the
        // 1dp-wide vertical line is then sized to that height.
        holder.itemView.post(Runnable {
            val alternateLayoutParams = RelativeLayout.LayoutParams(
                PixelDpConverter.convertDpToPixel(1f, holder.itemView.context).toInt(),
                holder.warehouseDetailContainer.height
            )

            holder.verticalLine.layoutParams = alternateLayoutParams
        })
    }

    fun addOnUpdateListener(onQuantityUpdateListener: OnQuantityUpdateListener) {
        this.onQuantityUpdateListener = onQuantityUpdateListener
    }

    // Inflates an editable or a read-only row for the given item
    private fun inflateItemView(holder: SKUDetailsViewHolder, position: Int, itemDetails: ItemDetails): View {
        return if (itemDetails.editable) {
            val view = LayoutInflater.from(holder.itemView.context).inflate(
                R.layout.sku_editable_item, holder.skuDetailContainer, false)
            view.findViewById<TextView>(R.id.et_key).text = itemDetails.name
            val keyId = "${itemDetails.id}$position"
            // A negative stored value leaves the field empty, so only the hint "0" shows.
            if (itemDetails.value.toDouble() >= 0)
                view.findViewById<CustomEditText>(R.id.et_value).setText(itemDetails.value)
            view.findViewById<CustomEditText>(R.id.et_value).setHint("0")
            // A value the user typed earlier overrides the stored one, so edits survive the rows
            // being re-inflated on rebind.
            if (dataMap.containsKey(keyId)) {
                view.findViewById<CustomEditText>(R.id.et_value).setText(dataMap[keyId])
            }
            if(itemDetails.error != null && itemDetails.error.isNotEmpty()){
                view.findViewById<CustomEditText>(R.id.et_value).error = itemDetails.error
            }
            view.findViewById<CustomEditText>(R.id.et_value).addTextChangeListener(object : CustomEditText.OnTextChangeListener{
                override fun onChange(value: String) {
                    try {
                        var text = value
                        // The raw text is stored before any check, so invalid entries stay in
                        // dataMap too. Example: stored value "5" and the field cleared leaves ""
                        // in dataMap, and isValueValid then reports VALUE_EMPTY.
                        dataMap[keyId] = text
                        // An empty field is checked as "0". If the stored value is zero or less,
                        // the entry is also dropped from dataMap. Example: stored "0", minimum 0,
                        // field cleared, so onUpdate gets 0 and 0.
                        if (text.isEmpty()) {
                            if (itemDetails.value.toDouble() <= 0)
                                dataMap.remove(keyId)
                            text = "0"
                        }

                        // Check if the entered value is at least minimum value
                        if(BigDecimal(text).compareTo(itemDetails.minimumValue) < 0){
                            val errorMessage = String.format(holder.itemView.context.getString(R.string.min_value_error, itemDetails.minimumValue.toString()))
                            view.findViewById<CustomEditText>(R.id.et_value).error = errorMessage
                            return
                        }

                        // Price is limited by length, other values by the Int range
                        if (itemDetails.id.equals("PRICE_ID")) {
                            // The limit counts every character, including a decimal point.
                            if (text.length > 16) {
                                view.findViewById<CustomEditText>(R.id.et_value).error =
                                    holder.itemView.context.getString(R.string.value_too_large)
                                return
                            }
                        } else if (text.toLong() > Integer.MAX_VALUE) {
                            view.findViewById<CustomEditText>(R.id.et_value).error =
                                holder.itemView.context.getString(R.string.value_too_large)
                            return
                        }

                        val originalDecimalValue =
                            BigDecimal(itemDetails.value)
                        val updatedValue =
                            BigDecimal(text)
                        // The original value is the one from ItemDetails, not the previous edit.
                        // The update is sent only when all the checks above pass.
                        onQuantityUpdateListener?.onUpdate(itemDetails.id,
                            originalDecimalValue, updatedValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.findViewById<CustomEditText>(R.id.et_value).error =
                            holder.itemView.context.getString(R.string.value_too_large)
                    }
                }
            })
            view
        } else {
            val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.sku_details_item, holder.skuDetailContainer, false)
            view.findViewById<TextView>(R.id.tv_key).text = itemDetails.name
            view.findViewById<TextView>(R.id.tv_value).text = itemDetails.value
            view
        }
    }

    /**
     * Checks only the strings in dataMap, so fields never edited are not checked. Keys are id plus
     * position, so "contains" still matches price keys. For other keys, a value that does not
     * parse as a Long is treated as Long.MAX_VALUE. Example: "1.5" therefore yields
     * VALUE_TOO_LARGE.
     */
    fun isValueValid(): Error {
        for ((key, value) in dataMap) {
            if(value == null || value.length == 0) {
                return Error.VALUE_EMPTY
            }

            if (key.contains("PRICE_ID")) {
                if (value.length > 16 || value.toBigDecimalOrNull() == null) return Error.VALUE_TOO_LARGE
            } else {
                if ((value.toLongOrNull() ?: Long.MAX_VALUE) > Integer.MAX_VALUE) return Error.VALUE_TOO_LARGE
            }

        }
        return Error.NO_ERROR
    }

    class SKUDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val skuDetailContainer: LinearLayout=itemView.findViewById(R.id.sku_details_container)
        val warehouseDetailContainer: RelativeLayout=itemView.findViewById(R.id.warehouse_detail_container)
        val warehouseDataContainer: LinearLayout=itemView.findViewById(R.id.warehouse_data_container)
        val verticalLine: View=itemView.findViewById(R.id.vertical_line)
        val pendingApproval: TextView=itemView.findViewById(R.id.pending_approval_label)
    }

    interface OnQuantityUpdateListener {
        fun onUpdate(id: String?, originalValue: BigDecimal?, newValue: BigDecimal?)
    }

    override fun getItemCount(): Int {
        return 1
    }

    enum class Error{
        NO_ERROR, VALUE_EMPTY, VALUE_TOO_LARGE
    }

    /**
     * value is a numeric string for editable rows and display text otherwise. id is part of the
     * dataMap key and picks the price rule. minimumValue sets the lower bound checked while
     * typing.
     */
    data class ItemDetails(val name: String, val value: String, val editable: Boolean,
                           val id: String? = null, val minimumValue: BigDecimal = BigDecimal.ZERO,
                           val error: String? = null)

}
