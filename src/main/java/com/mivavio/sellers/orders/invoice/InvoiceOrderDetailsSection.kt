/*
 * Shows a single header row for an invoice: the shippable unit id, order id, order date and
 * payment instrument, all read from one ShippableUnitOrderInvoiceResponse. The section always
 * reports one item, so binding ignores the position and reads the whole response.
 */
package com.mivavio.sellers.orders.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.utils.TimeService

class InvoiceOrderDetailsSection(sectionAdapter: SectionAdapter, val response: ShippableUnitOrderInvoiceResponse) : Section<InvoiceOrderDetailsSection.InvoiceDetailsViewHolder>(sectionAdapter) {

    override fun onCreateViewHolder(viewGroup: ViewGroup): InvoiceDetailsViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.invoice_order_details, viewGroup, false)
        return InvoiceDetailsViewHolder(view)
    }

    override fun onBindViewHolder(vh: InvoiceDetailsViewHolder, position: Int) {
        vh.shippableUnitIdValue.text = response.shippableUnitId
        vh.orderId.text = response.orderId
        // orderedAt is converted to its string form by the template before being passed to
        // TimeService.getLocalDateTimeFromEpoch, which turns it into the displayed date text.
        vh.orderDate.text = TimeService.getLocalDateTimeFromEpoch("${response.orderedAt}")
        vh.paymentInstrument.text = response.paymentInstrument
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Holds the four value views, which must exist in the invoice_order_details layout.
     */
    class InvoiceDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shippableUnitIdValue: TextView = itemView.findViewById(R.id.shippable_unit_id_value)
        val orderId: TextView = itemView.findViewById(R.id.order_id_value)
        val orderDate: TextView = itemView.findViewById(R.id.order_date_value)
        val paymentInstrument: TextView = itemView.findViewById(R.id.payment_instrument_value)
    }
}
