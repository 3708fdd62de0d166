/*
 * Dagger component, scoped per activity, that fills ApprovedProductDetailFragment's injected
 * fields from AppComponent's exposed objects plus the quantity-service binding.
 */
package com.mivavio.sellers.views.product.approved_product_detail.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment

import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [AbstractApprovedProductDetailModule::class]
)
interface ApprovedProductDetailComponent {
    /**
     * Call once the fragment exists and before its injected fields are read.
     */
    fun inject(approvedProductDetailFragment: ApprovedProductDetailFragment)
}
