/*
 * Dagger module that binds each order-screen presenter contract, and the file-upload service
 * interface, to one concrete class, so injecting the interface yields that class. The three
 * presenter bindings are @PerActivity, so one OrderComponent hands out a single shared presenter
 * of each type.
 */
package com.mivavio.sellers.views.orders.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.orders.invoice.InvoiceContract
import com.mivavio.sellers.orders.invoice.InvoicePresenter
import com.mivavio.sellers.orders.order_cancel.OrderCancelContract
import com.mivavio.sellers.orders.order_cancel.OrderCancelPresenter
import com.mivavio.sellers.orders.order_details.OrderDetailContract
import com.mivavio.sellers.orders.order_details.OrderDetailPresenter
import com.mivavio.sellers.utils.file_upload.FileUploadingService
import com.mivavio.sellers.utils.file_upload.FileUploadingServiceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AbstractOrderModule {

    @PerActivity
    @Binds
    abstract fun provideInvoicePresenter(invoicePresenter: InvoicePresenter): InvoiceContract.Presenter

    @PerActivity
    @Binds
    abstract fun providePresenter(orderCancelPresenter: OrderCancelPresenter): OrderCancelContract.Presenter

    @PerActivity
    @Binds
    abstract fun provideOrderDetailPresenter(orderDetailPresenter: OrderDetailPresenter): OrderDetailContract.Presenter

    /**
     * This binding carries no scope, so unless FileUploadingServiceImpl declares its own scope,
     * each injection site gets a new instance.
     */
    @Binds
    abstract fun provideFileUploadingService(fileUploadingService: FileUploadingServiceImpl): FileUploadingService

}
