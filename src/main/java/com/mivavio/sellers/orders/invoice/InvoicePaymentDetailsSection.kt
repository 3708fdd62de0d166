/*
 * Shows a single payment-summary row with three figures derived from one invoice response, all in
 * the currency of subOrderAmount. The total before the voucher is the paid sub-order amount plus
 * any applied coupon amount, followed by the voucher itself and the paid grand total.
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
import com.mivavio.sellers.utils.PriceFormatter

class InvoicePaymentDetailsSection(sectionAdapter: SectionAdapter, private val response: ShippableUnitOrderInvoiceResponse) : Section<InvoicePaymentDetailsSection.PaymentDetailsViewHolder>(sectionAdapter) {
    override fun onCreateViewHolder(viewGroup: ViewGroup): PaymentDetailsViewHolder =
            PaymentDetailsViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.invoice_payment_details, viewGroup, false))

    override fun onBindViewHolder(vh: PaymentDetailsViewHolder, position: Int) {
        val currencyTxt = response.subOrderAmount.currency
        // The !! throws if subOrderAmount has no amount, and the same holds for the coupon amount
        // when a coupon is present.
        val totalPriceAmount = response.subOrderAmount.amount!!
        val couponAmount = when{
            // With no applied coupon the voucher is 0.0, so the total and the grand total are
            // equal. For example, a paid amount of 90.0 with a 10.0 coupon shows a total of 100.0,
            // a voucher of 10.0 and a grand total of 90.0.
            response.appliedCoupon != null -> response.appliedCoupon.couponAmount.amount!!
            else -> 0.0
        }
        // The amount before the voucher is the paid amount plus the coupon value
        vh.total.text = PriceFormatter.formatPrice(totalPriceAmount + couponAmount,currencyTxt,true)
        // The coupon value is formatted with subOrderAmount's currency, not with the coupon's own
        // currency field.
        vh.voucher.text = PriceFormatter.formatPrice(couponAmount,currencyTxt,true)
        vh.grandTotal.text = PriceFormatter.formatPrice(totalPriceAmount,currencyTxt,true)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class PaymentDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each cast throws if the id is missing or is not a TextView.
         */
        val total = itemView.findViewById<View>(R.id.total_value) as TextView
        val voucher = itemView.findViewById<View>(R.id.voucher_amount) as TextView
        val grandTotal = itemView.findViewById<View>(R.id.grand_total_value) as TextView
    }
}
