/*
 * Dagger module binding AddEditQuantityServiceImpl as the implementation injected wherever
 * AddEditProductQuantityService is requested.
 */
package com.mivavio.sellers.views.product.approved_product_detail.dagger

import com.mivavio.sellers.views.product.services.AddEditProductQuantityService
import com.mivavio.sellers.views.product.services.AddEditQuantityServiceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AbstractApprovedProductDetailModule {
    @Binds
    abstract fun provideAddEditProductService(addEditProductService: AddEditQuantityServiceImpl): AddEditProductQuantityService
}
