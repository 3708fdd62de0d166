/*
 * Presents a buyer's address and contact number as a single row inside the sectioned invoice list.
 * onCreateViewHolder inflates the buyer details layout, the view holder looks up its two text
 * views once, and onBindViewHolder fills them from userAddress.
 */
package com.mivavio.sellers.orders.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.UserAddressDTO
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter

class BuyerAddressSection(sectionAdapter: SectionAdapter, val userAddress: UserAddressDTO?) : Section<BuyerAddressSection.BuyerAddressSectionVH>(sectionAdapter) {
    override fun onCreateViewHolder(viewGroup: ViewGroup): BuyerAddressSectionVH {
        val addressSectionView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.buyer_details_section, viewGroup, false)
        return BuyerAddressSectionVH(addressSectionView)
    }

    override fun onBindViewHolder(vh: BuyerAddressSectionVH, position: Int) {

        // With a null userAddress both texts are set to null, so the row shows blank rather than
        // failing.
        vh.address?.text = userAddress?.getString()
        vh.contactNumber?.text = userAddress?.phoneNumber
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the address holds.
        return 1
    }

    class BuyerAddressSectionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because the lookup is typed as possibly missing; the bind step uses safe calls
         * on both views.
         */
        var contactNumber: TextView? = itemView.findViewById(R.id.contact_number_value)
        var address: TextView? = itemView.findViewById(R.id.address_label)

    }
}
