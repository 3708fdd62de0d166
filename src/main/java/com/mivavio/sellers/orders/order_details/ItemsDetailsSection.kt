/*
 * Shows each item of an order as one row of a RecyclerView section, inflating the items_details
 * layout once per holder and filling it in onBindViewHolder. Binding loads the item's primary
 * image with Picasso, then shows or hides groups of views depending on whether the item is a
 * ProductSellerSKUSwatch or a BundleSellerSKUSwatch, whether it has a custom SKU, and whether its
 * visibility is PRIVATE. Because holders are recycled, every optional group is hidden first and
 * shown again only for a matching item, so no row keeps views left over from an earlier item. A
 * tap on a row passes the bound item to the optional click listener.
 */
package com.mivavio.sellers.orders.order_details

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.mivavio.sellers.R
import com.mivavio.sellers.orders.models.BundleComposition
import com.mivavio.sellers.orders.models.BundleSellerSKUSwatch
import com.mivavio.sellers.orders.models.ProductSellerSKUSwatch
import com.mivavio.sellers.orders.models.SellerSKUSwatch
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.coreui.utils.PixelDpConverter
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility
import com.mivavio.sellers.views.util.ViewUtil

class ItemsDetailsSection(
    sectionAdapter: SectionAdapter,
    val orderItems: List<SellerSKUSwatch>,
    private val itemDetailClickListener: ItemDetailClickListener?
) : Section<ItemsDetailsSection.ViewHolder>(sectionAdapter) {

    /**
     * Declared as a fun interface so callers can pass a lambda; the section's listener is
     * nullable, and with null, taps on a row do nothing.
     */
    fun interface ItemDetailClickListener {
        fun onItemDetailCLick(orderItem: SellerSKUSwatch)
    }

    /**
     * The row count follows orderItems, which is set when the section is built, so each position
     * maps directly to orderItems[position].
     */
    override fun getItemCount(): Int {
        return orderItems.size
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.items_details, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val orderItem = orderItems[position]

        val context = viewHolder.itemView.context
        val resources = context.resources
        // Both frame dimensions go through PixelDpConverter and are truncated to Int for Picasso's
        // resize, so the image is scaled to the frame's size.
        val frameWidthPx: Float = PixelDpConverter.convertDpToPixel(
            resources.getDimension(R.dimen.image_frame_width),
            viewHolder.itemView.context
        )
        val frameHeightPx: Float = PixelDpConverter.convertDpToPixel(
            resources.getDimension(R.dimen.image_frame_height),
            viewHolder.itemView.context
        )

        // Picasso loads asynchronously and shows the wide default placeholder until the image
        // arrives.
        Picasso.get()
            .load(
                SpecProvider.getSpec().imagePathResolver()
                    .getUriPathForImage(context, orderItem.primaryImage)
            )
            .placeholder(
                SpecProvider.getSpec().placeholderImageSource().wideDefaultImage()
            )
            .resize(frameWidthPx.toInt(), frameHeightPx.toInt())
            .into(viewHolder.imageView)

        viewHolder.quantityView.text = orderItem.quantity.toString()
        // Hidden before the type check so that a holder reused from a product row does not keep
        // showing colour and size for a bundle row.
        viewHolder.colorSizeGroup(GONE)
        if (orderItem is ProductSellerSKUSwatch) {
            viewHolder.colorSizeGroup(VISIBLE)
            // Size wins over capacity: with size "M" and capacity "500ml" the row shows the size
            // label and "M". If both are null or empty, only the size group is hidden and the
            // colour group stays visible.
            when {
                !orderItem.size.isNullOrEmpty() -> {
                    viewHolder.sizeViewLabel.text = context.getString(R.string.size)
                    viewHolder.sizeViewValue.text = orderItem.size
                    viewHolder.sizeViewValue.visibility = VISIBLE
                }
                !orderItem.capacity.isNullOrEmpty() -> {
                    viewHolder.sizeViewLabel.text = context.getString(R.string.order_item_capacity)
                    viewHolder.sizeViewValue.text = orderItem.capacity
                    viewHolder.sizeViewValue.visibility = VISIBLE
                }
                else -> viewHolder.sizeGroup.visibility = GONE
            }
            viewHolder.colorViewValue.text = orderItem.colour
        }

        viewHolder.bundleGroup.visibility = GONE
        if (orderItem is BundleSellerSKUSwatch) {
            viewHolder.bundleGroup.visibility = VISIBLE
            viewHolder.tvBundleName.text = orderItem.bundleName
            // Each part is "colour: quantity" plus "x" and the size and capacity when present,
            // joined by ", "; colour "Red", quantity 2, size "L" and no capacity gives "Red: 2xL".
            viewHolder.tvBundleComposition.text =
                orderItem.bundleComposition.joinToString(", ") { composition: BundleComposition ->
                    "${composition.colour}: ${composition.quantity}" +
                            "${composition.size?.let { "x$it" } ?: StringUtils.emptyString()}" +
                            "${composition.capacity?.let { "x$it" } ?: StringUtils.emptyString()}"
                }
        }

        // The seller SKU id is always shown, while the SKU group appears only when customSKUId is
        // non-null, so even an empty custom id shows the group.
        viewHolder.mivavioSKUView.text = orderItem.sellerSKUId
        viewHolder.skuGroup.visibility = GONE
        val sellerSKUId = orderItem.customSKUId
        if (sellerSKUId != null) {
            viewHolder.skuGroup.visibility = VISIBLE
            viewHolder.sellerSKUView.text = sellerSKUId
        }
        viewHolder.titleView.text = orderItem.title
        // The listener is set again on each bind and captures this row's item, so a reused holder
        // reports the item it currently shows.
        viewHolder.itemView.setOnClickListener {
            itemDetailClickListener?.onItemDetailCLick(orderItem)
        }

        // The private badge is reset on every bind and shown only when the item's visibility is
        // PRIVATE.
        ViewUtil.gone(viewHolder.privateProductCatalogVisibility)
        val productVisibility = orderItem.productVisibility
        if (productVisibility == ProductVisibility.PRIVATE)
            ViewUtil.visible(viewHolder.privateProductCatalogVisibility)
    }

    /**
     * All child views are looked up once, when the holder is created, so binding only sets their
     * values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.item_details_image)
        val titleView: TextView = view.findViewById(R.id.item_details_title)
        val quantityView: TextView = view.findViewById(R.id.item_details_quantity)
        val sizeViewLabel: TextView = view.findViewById(R.id.item_details_size_label)
        val sizeViewValue: TextView = view.findViewById(R.id.item_details_size_value)
        val colorViewValue: TextView = view.findViewById(R.id.item_details_color_value)
        val mivavioSKUView: TextView = view.findViewById(R.id.item_details_sku)
        val sellerSKUView: TextView = view.findViewById(R.id.item_details_seller_sku)
        val bundleGroup: Group = view. findViewById(R.id.bundle_group)
        val colorGroup: Group = view. findViewById(R.id.color_group)
        val sizeGroup: Group = view. findViewById(R.id.size_group)
        val tvBundleName: TextView = view.findViewById(R.id.tv_bundle_name)
        val tvBundleComposition: TextView = view.findViewById(R.id.tv_bundle_composition)
        val skuGroup: Group = view. findViewById(R.id.sku_group)
        val privateProductCatalogVisibility: TextView =
            view.findViewById(R.id.iv_private_product_badge)
        /**
         * Shows or hides the colour and size groups together with one visibility value.
         */
        fun colorSizeGroup(visibility: Int) {
            colorGroup.visibility = visibility
            sizeGroup.visibility = visibility
        }
    }
}
