/*
 * Supplies one section of a sectioned RecyclerView, showing each RegionAndLocale in the given list
 * as a row with its flag and display text. SectionAdapter hosts the section, which inflates the
 * row layout, binds the item at each position and reports the list size as its count. Tapping a
 * row passes that row's RegionAndLocale to the callback given at construction, so the caller
 * handles the selection.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.service.region_and_locale.RegionAndLocale

class OnboardingRegionSelectionAdaptor(
    sectionAdapter: SectionAdapter,
    private val region: List<RegionAndLocale>,
    private val onboardingRegionSelectionListener: (RegionAndLocale) -> Unit
) : Section<OnboardingRegionSelectionAdaptor.ViewHolder>(sectionAdapter) {

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.section_onboarding_region_selection, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        // position indexes straight into region, so it must lie between 0 and region.size − 1,
        // matching what getItemCount reports.
        val regionAndLocale = region[position]

        with(vh) {
            regionFlagImageView.setImageResource(regionAndLocale.region.flagRes)
            regionTextView.text = RegionAndLocale.getRegionAndLocaleDisplayString(vh.itemView.context, regionAndLocale)

            // A fresh listener is set on every bind, so a recycled row reports the item it shows
            // now rather than an earlier one.
            vh.itemView.setOnClickListener {
                onboardingRegionSelectionListener(regionAndLocale)
            }
        }
    }

    override fun getItemCount(): Int {
        return region.size
    }

    fun getRegion(): List<RegionAndLocale> {
        return region
    }

    /**
     * Both views are looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var regionFlagImageView: ImageView = itemView.findViewById(R.id.region_flag)
        var regionTextView: TextView = itemView.findViewById(R.id.region)
    }
}
