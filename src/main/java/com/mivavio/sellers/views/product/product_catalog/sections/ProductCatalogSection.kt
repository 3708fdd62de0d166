/*
 * Binds catalog entries to rows of a sectioned RecyclerView, each showing the name, a background
 * by catalog type, a lock for private catalogs, a region label, the update time and the product
 * count. The status area is picked in order: a failed validation or a processing upload shows a
 * banner and ends binding. Otherwise active catalogs get link and share actions, and inactive ones
 * get a banner. Taps are handed to the presenter, which owns dialogs, links and sharing, while the
 * view holder looks up its child views once at creation.
 */
package com.mivavio.sellers.views.product.product_catalog.sections

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.utils.TimeService
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType
import com.mivavio.sellers.views.product.product_catalog.CatalogStatus
import com.mivavio.sellers.views.product.product_catalog.CatalogType
import com.mivavio.sellers.views.product.product_catalog.CatalogUploadStatus
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogContract
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility
import com.mivavio.sellers.views.product.product_catalog.dialog.TitleInfoDialogData
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData
import com.mivavio.sellers.views.util.ViewUtil

/**
 * One row per entry of catalogList; the list is held as given and never changed here.
 */
class ProductCatalogSection(
    sectionAdapter: SectionAdapter,
    private val catalogList: List<CatalogData>,
    private val productCatalogPresenter: ProductCatalogContract.Presenter
) : Section<ProductCatalogSection.ProductCatalogVH>(sectionAdapter) {

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ProductCatalogVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_catalog, parent, false)
        return ProductCatalogVH(view)
    }

    /**
     * Position is an index into catalogList, which is valid because getItemCount returns its size.
     */
    override fun onBindViewHolder(holder: ProductCatalogVH, position: Int) {
        val ctx = holder.itemView.context
        val catalogData = catalogList[position]
        holder.apply {

            tvCatalogName.text = catalogData.name
            // A color resource passed to getDrawable yields a plain color fill, so MANUAL rows get
            // white and DEFAULT rows a tinted fill.
            viewProductCatalog.background = when (catalogData.catalogType) {
                CatalogType.MANUAL -> ContextCompat.getDrawable(ctx, R.color.white)
                CatalogType.DEFAULT -> ContextCompat.getDrawable(ctx, R.color.zl_color_0f2545e6)
            }
            ivLock.visibility = when (catalogData.visibility) {
                ProductVisibility.PRIVATE -> View.VISIBLE
                ProductVisibility.PUBLIC -> View.GONE
            }
            // The buyer region restriction is read from preferences on every bind, so a changed
            // setting shows up on the next rebind without rebuilding the section.
            val typeName = UserPreferences.getInstance()
                .getPreference(ctx, "BUYER_REGION_TYPE_RESTRICTION", "")
            // A missing or unrecognized stored value makes fromString return null, which falls
            // back to UNRESTRICTED.
            val currentBuyerRegionType = BuyerRegionTypeRestrictionType.fromString(typeName)
                ?: BuyerRegionTypeRestrictionType.UNRESTRICTED
            // Known region codes are shown by their English name; an unknown code is shown as
            // stored.
            val region = Region.getRegion(catalogData.region)?.let { ctx.getString(it.nameInEnglish) } ?: catalogData.region
            tvCatalogRegion.text = when (currentBuyerRegionType) {
                // The chosen label string is used as a format pattern with the region name filled
                // in.
                BuyerRegionTypeRestrictionType.UNRESTRICTED -> ctx.getString(R.string.mivavio_shopping).format(region)
                BuyerRegionTypeRestrictionType.B2B -> ctx.getString(R.string.mivavio_trade).format(region)
            }

            // The epoch timestamp is turned into local date and time text by TimeService.
            val localDateAndTime = TimeService.getLocalDateAndTimeFromEpoch(catalogData.timeStamp)
            tvUpdatedDate.text = localDateAndTime
            // The product count is put into a format string.
            tvProductCount.text = ctx.getString(R.string.product_catalog_counts).format(catalogData.productCount)

            // Shows the status banner and opens an info dialog with the message when the info icon is tapped
            fun handleInactiveSection(title: String, message: String, background: Drawable?, color: Int) {
                inActiveViewGroup.background = background
                tvCatalogStatus.text = title
                tvCatalogStatus.setTextColor(color)

                // The listener is set on every bind, so a recycled holder shows the message of the
                // catalog it now holds.
                infoIcon.setOnClickListener {
                    productCatalogPresenter.showTitleInfoDialog(TitleInfoDialogData(title, message))
                }
            }


            // The inactive banner is the default because every branch but ACTIVE keeps it, and the
            // early returns below leave it in place; both views are set on each bind because
            // holders are reused.
            ViewUtil.gone(activeViewGroup)
            ViewUtil.visible(inActiveViewGroup)

            // An upload in progress or a failed validation takes precedence over the catalog status
            when (catalogData.catalogUploadStatus) {
                CatalogUploadStatus.VALIDATION_FAILED -> {
                    val color = ContextCompat.getColor(ctx, R.color.red_bf)
                    val background: Drawable? =
                        ContextCompat.getDrawable(ctx, R.color.zl_color_10bf221c)
                    val title = ctx.getString(R.string.action_required)
                    val message = ctx.getString(R.string.action_required_message)
                    handleInactiveSection(title, message, background, color)
                    // Returning ends the whole bind, so catalogStatus is ignored while validation
                    // has failed.
                    return
                }
                CatalogUploadStatus.PROCESSING -> {
                    val color = ContextCompat.getColor(ctx, R.color.zl_color_7c7e8a)
                    val background: Drawable? =
                        ContextCompat.getDrawable(ctx, R.color.zl_color_d8d9da)
                    val title = ctx.getString(R.string.processing)
                    val message = ctx.getString(R.string.processing_message)
                    handleInactiveSection(title, message, background, color)
                    // Processing uses the same grey as an inactive catalog but with its own title
                    // and message.
                    return
                }
            }

            when (catalogData.catalogStatus) {
                CatalogStatus.ACTIVE -> {
                    // Only active catalogs swap the banner for the link and share actions.
                    ViewUtil.visible(activeViewGroup)
                    ViewUtil.gone(inActiveViewGroup)

                    // Both actions pass the catalogLink captured for this row to the presenter.
                    viewLink.setOnClickListener {
                        productCatalogPresenter.handleProductCatalogLink(catalogData.catalogLink)
                    }
                    viewShare.setOnClickListener {
                        productCatalogPresenter.handleShareLink(catalogData.catalogLink)
                    }
                }
                CatalogStatus.INACTIVE -> {
                    val color = ContextCompat.getColor(ctx, R.color.zl_color_7c7e8a)
                    val background: Drawable? = ContextCompat.getDrawable(ctx, R.color.zl_color_d8d9da)
                    val title = ctx.getString(R.string.inactive_catalog)
                    val message = ctx.getString(R.string.inactive_catalog_message)

                    handleInactiveSection(title, message, background, color)
                }
            }
        }
    }


    /**
     * The row count is the number of catalogs supplied at construction.
     */
    override fun getItemCount(): Int {
        return catalogList.size
    }

    /**
     * Every child view is found once here, so binding does no view lookups.
     */
    class ProductCatalogVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewProductCatalog: ViewGroup = itemView.findViewById(R.id.root_product_catalog)
        val tvCatalogName: TextView = itemView.findViewById(R.id.tv_catalog_name)
        val ivLock: ImageView = itemView.findViewById(R.id.iv_lock)
        val tvCatalogRegion: TextView = itemView.findViewById(R.id.tv_catalog_region)
        val tvUpdatedDate: TextView = itemView.findViewById(R.id.tv_updated_date)
        val tvProductCount: TextView = itemView.findViewById(R.id.tv_product_count)
        val tvCatalogStatus: TextView = itemView.findViewById(R.id.tv_catalog_status)
        val viewLink: ViewGroup = itemView.findViewById(R.id.view_link)
        val viewShare: ViewGroup = itemView.findViewById(R.id.view_share)
        val activeViewGroup: ViewGroup = itemView.findViewById(R.id.ll_active_catalog)
        val inActiveViewGroup: ViewGroup = itemView.findViewById(R.id.rl_inactive_catalog)
        val infoIcon: ImageView = itemView.findViewById(R.id.info_icon)
    }
}
