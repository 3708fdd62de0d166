/*
 * Renders the top-selling products as rows of a linear section, each showing its name, sold count,
 * current quantity, image and a private badge. Each bind looks up the stored approved product in a
 * user Realm to decide whether its quantity is editable, then closes that Realm. Tapping the
 * add-quantity control shows that row's progress bar and passes the product id and editability to
 * the supplied listener, which can hide the bar again through setProgressBarVisibility. Tapping
 * the row opens the product detail screen. Both taps do nothing when no fragment switcher was
 * supplied.
 */
package com.mivavio.sellers.views.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.mivavio.libs.section_layout.sections.LinearSection
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.coreui.utils.PixelDpConverter
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.components.FragmentSwitcher
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragmentFactory
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment
import com.mivavio.sellers.views.product.listeners.AddQuantityClickListener
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility
import com.mivavio.sellers.views.product.util.ProductStatus
import com.mivavio.sellers.views.util.ViewUtil

/**
 * Rows map one-to-one, in order, onto topSellingProducts.
 */
class MostPopularProductSection(
    private val topSellingProducts: List<TopSellingProductItem>,
    private val fragmentSwitcher: FragmentSwitcher?,
    private val addQuantityClickListener: AddQuantityClickListener
) : LinearSection<MostPopularProductSection.MostPopularProductVH>() {


    /**
     * Holds the most recently bound or tapped holder, so setProgressBarVisibility affects that
     * row alone.
     */
    private var viewHolder: MostPopularProductVH? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): MostPopularProductVH {
        // Inflates without attaching, since the recycler adds the row to the parent itself.
        val root = LayoutInflater.from(viewGroup.context).inflate(R.layout.sec_most_popular_product, viewGroup, false)
        return MostPopularProductVH(
            root
        )
    }

    override fun onBindViewHolder(holder: MostPopularProductVH, position: Int) {
        // Every bind overwrites the tracked holder, so after scrolling it points at the last row
        // bound, not at one the user tapped.
        viewHolder = holder
        val currentProductItem = topSellingProducts[position]
        // A Realm instance is opened for every bind and closed in the finally block.
        val realm = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        // Null when no approved product with this id is stored, and then the row counts as not
        // editable.
        val product =
            ApprovedProductService.getInstance().findByProductId(realm, currentProductItem.productId)

        val productTitleText =
            SpecProvider.getSpec().localizedTuv(currentProductItem.name)
        val context = holder.itemView.context


        with(holder)
        {
            // These texts are set before the try block, so they stay filled even if a later step
            // throws.
            productTitle.text = productTitleText
            orderCount.text = currentProductItem.soldQuantity.toString()
            quantityCount.text = currentProductItem.currentQuantity.toString()

            try {
                val productStatus = product?.let { ProductStatus.fromString(it.status) }
                // True if either the parsed status or the stored product says so. It is computed
                // while the Realm is open, so the click handler below keeps only this Boolean.
                val isEditable = productStatus?.isEditable == true || product?.isEditable == true

                val imgUrl = SpecProvider.getSpec().imagePathResolver()
                    .getUriPathForImage(
                        context,
                        currentProductItem.primaryImage
                    )
                val productOriginalSizeInPx =
                    context.resources.getDimension(R.dimen.product_image_width).toInt()
                val productOriginalHeightInPx =
                    context.resources.getDimension(R.dimen.image_frame_height).toInt()
                val productImageSizeW = PixelDpConverter.convertDpToPixel(
                    productOriginalSizeInPx.toFloat(),
                    context
                ).toInt()
                val productImageSizeH = PixelDpConverter.convertDpToPixel(
                    productOriginalHeightInPx.toFloat(),
                    context
                ).toInt()

                // Shows the placeholder while loading, then resizes and center-crops to the
                // computed width and height.
                Picasso.get()
                    .load(imgUrl)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().productDefaultImage())
                    .resize(productImageSizeW, productImageSizeH)
                    .centerCrop()
                    .into(productImg)

                // Listeners are reassigned on every bind, so a recycled row acts on its current
                // product.
                addQuantity.setOnClickListener {
                    if (fragmentSwitcher != null) {
                        // Points the tracked holder at the tapped row, so the progress bar that is
                        // shown, and later hidden, belongs to it.
                        viewHolder = holder
                        setProgressBarVisibility(View.VISIBLE)
                        addQuantityClickListener.onAddQuantityClicked(
                            currentProductItem.productId,
                            isEditable
                        )
                    }
                }

                holder.itemView.setOnClickListener {
                    if (fragmentSwitcher != null) {
                        val newInstance =
                            ApprovedProductDetailFragmentFactory
                                .getNewInstance(
                                    currentProductItem.productId,
                                    false
                                )
                        // Opens the product detail screen under EditQuantityFragment's simple
                        // name.
                        fragmentSwitcher.switchFragment(
                            newInstance,
                            EditQuantityFragment::class.java.simpleName,
                            true,
                            false
                        )
                    }
                }

                // Hide the private product badge unless the product is private.
                ViewUtil.gone(privateProductBadge)
                // A null visibility, or one that is not PRIVATE, leaves the badge hidden. Hiding
                // it first matters because a recycled row may still show it.
                currentProductItem.productVisibility?.let {
                    if (ProductVisibility.fromString(it) == ProductVisibility.PRIVATE) {
                        ViewUtil.visible(privateProductBadge)
                    }
                }

            } catch (e: Exception) {
                // A failure during image, click or badge setup is reported, and the row is left
                // partly set up.
                CrashReportingManagerWrapper.handledException(e)
            } finally {
                // Runs after success or failure of the try block, so the Realm opened for this
                // bind is released.
                RealmDBService.closeRealmInstance(realm)
            }

        }
    }


    /**
     * Looks up each child view once per created row, so later binds reuse these references.
     */
    class MostPopularProductVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImg: ImageView = itemView.findViewById(R.id.product_img)
        /**
         * The cast throws if the view at this id is not a TextView.
         */
        val privateProductBadge = itemView.findViewById<View>(R.id.iv_private_product_badge) as TextView
        val productTitle: TextView = itemView.findViewById(R.id.prod_title)
        val orderCount: TextView = itemView.findViewById(R.id.order_count_value)
        val quantityCount: TextView = itemView.findViewById(R.id.quantity_value)
        val addQuantity: TextView = itemView.findViewById(R.id.add_quantity)
        val progressBar: LinearLayout = itemView.findViewById(R.id.progress_bar)
    }

    /**
     * Does nothing until a row has been bound. Callers pass View constants such as View.VISIBLE or
     * View.GONE.
     */
    fun setProgressBarVisibility(visibility: Int) {
        viewHolder?.let { viewHolder -> viewHolder.progressBar?.visibility = visibility }
    }

    /**
     * An empty list yields no rows.
     */
    override fun getItemCount(): Int = topSellingProducts.size
}
