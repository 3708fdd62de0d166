/*
 * Dagger component for the activity scope, built on the dependencies that AppComponent exposes and
 * on the two activity modules. Its inject methods perform member injection, filling the @Inject
 * fields of the activity, its fragments, a dialog fragment and a listener from this graph. Because
 * the component is @PerActivity, all objects injected through one component instance share the
 * same scoped bindings, such as a single ProductCatalogContract.Presenter. A PrimaryActivity must
 * be handed to PrimaryActivityModule when the component is built, because that module is where the
 * instance comes from.
 */
package com.mivavio.sellers.views.home.dagger

import com.mivavio.sellers.b2c_to_b2b_transition.TransitionTermsDialogFragment
import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment
import com.mivavio.sellers.views.dashboard.view.DashboardFragment
import com.mivavio.sellers.views.home.PrimaryActivity
import com.mivavio.sellers.views.legal_docs.LegalDocsFragment
import com.mivavio.sellers.views.login.api.callbacks.GetSellerDataListener
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogFragment
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment
import com.mivavio.sellers.views.seller_profile.SellerProfileFragment
import com.mivavio.sellers.views.value_added_service.LoanServicesFragment
import com.mivavio.sellers.views.value_added_service.MivavioPlusFragment

import dagger.Component

@PerActivity
@Component(
    dependencies = arrayOf(AppComponent::class),
    modules = arrayOf(
        PrimaryActivityModule::class,
        AbstractPrimaryActivityModule::class
    )
)
interface PrimaryActivityComponent {

    fun inject(primaryActivity: PrimaryActivity)

    fun inject(editQuantityDetailFragment: EditQuantityDetailFragment)

    fun inject(productsOverviewFragment: ProductsOverviewFragment)

    fun inject(productCatalogFragment: ProductCatalogFragment)

    fun inject(sellerDashboardFragment: SellerDashboardFragment)

    fun inject(sellerProfileFragment: SellerProfileFragment)

    fun inject(ordersOverviewFragment: OrdersOverviewFragment)

    fun inject(approvedProductDetailFragment: ApprovedProductDetailFragment)

    fun inject(getSellerDataListener: GetSellerDataListener)

    fun inject(dashboardFragment: DashboardFragment)

    fun inject(loanServicesFragment: LoanServicesFragment)

    fun inject(mivavioPlusFragment: MivavioPlusFragment)

    fun inject(transitionTermsDialogFragment: TransitionTermsDialogFragment)

    fun inject(legalDocsFragment: LegalDocsFragment)

}
