/*
 * Shows one order to the seller and offers the actions allowed by its status. The fragment is the
 * passive view of an OrderDetailContract presenter. Lifecycle callbacks are forwarded to the
 * presenter, and the presenter calls back into showLoader, showErrorWithRetry or showOrderInView.
 * showOrderInView rebuilds the RecyclerView sections and turns footer layouts and buttons on or
 * off by status. The state-change callbacks (confirmed, ready for dispatch, delivered, upload
 * completed) each replace this screen with a new instance built by getInstance, so the screen
 * reloads rather than patching views. The proof-of-delivery click subscriptions live in
 * compositeDisposable, and a downloaded file raises a notification whose tap opens a chooser.
 */
package com.mivavio.sellers.orders.order_details

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.jakewharton.rxbinding2.view.RxView
import com.mivavio.coreui.widgets.toast
import com.mivavio.sellers.R
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.notifications.NotificationService
import com.mivavio.sellers.notifications.data.Notification
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.enums.InTransitOrderStatus
import com.mivavio.sellers.orders.enums.OrderTrackStatus
import com.mivavio.sellers.orders.invoice.InvoiceFragment
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.order_cancel.OrderDeclineDialog
import com.mivavio.sellers.orders.order_cancel.OrderNotFoundException
import com.mivavio.sellers.orders.prrof_of_delivery.DocumentSelectionListener
import com.mivavio.sellers.orders.prrof_of_delivery.ProofOfDeliveryBottomSheetDialog
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.ProgressBarSection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.recyclerview_with_sections.SectionDecorator
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.coreui.utils.PixelDpConverter
import com.mivavio.sellers.utils.Preconditions
import com.mivavio.sellers.views.components.HasTitle
import com.mivavio.sellers.views.empty_section.SpaceSection
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.login.ProgressDialogProvider
import com.mivavio.sellers.views.orders.dagger.OrderComponent
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragmentFactory
import com.mivavio.sellers.views.util.ViewUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implements DocumentSelectionListener so that a document picked for proof of delivery reaches
 * onDocumentSelected, which passes its Uri straight to the presenter.
 */
class OrderDetailFragment :
    BaseFragment(),
    OrderDetailContract.View,
    HasTitle, DocumentSelectionListener {


    @BindView(R.id.ready_for_dispatch)
    @JvmField
    var readyForDispatch: Button? = null

    @BindView(R.id.ready_for_dispatch_footer_layout)
    @JvmField
    var readyForDispatchFooterLayout: LinearLayout? = null

    @BindView(R.id.order_confirm_self_ship_button)
    @JvmField
    var orderConfirmSelfShipButton: Button? = null

    @BindView(R.id.order_cancel_button)
    @JvmField
    var orderCancelButton: Button? = null

    @BindView(R.id.pending_confirmation_footer_layout)
    @JvmField
    var pendingConfirmationFooterLayout: LinearLayout? = null

    /**
     * Kept so that onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    private var unBinder: Unbinder? = null
    /**
     * The host activity, cast in onCreate. It is set to null in onDestroy so the fragment stops
     * holding the activity, and the show and remove methods check for null first.
     */
    private var progressDialogProvider: ProgressDialogProvider? = null
    /**
     * Created in onCreateView. showLoader, showErrorWithRetry and showOrderInView each clear it
     * before adding sections, so only one of loading, error or content is shown at a time.
     */
    private var sectionAdapter: SectionAdapter? = null

    @Inject
    lateinit var presenter: OrderDetailContract.Presenter

    /**
     * The last order that was rendered. showOrderInView sets it, showOrderDeliveredState reads it,
     * and onActivityCreated uses it to choose between rendering and loading.
     */
    private var order: Order? = null

    @Inject
    lateinit var crashReportingManager: CrashReportingManager

    @Inject
    lateinit var notificationService: NotificationService

    @BindView(R.id.order_details_recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Holds the throttled proof-of-delivery click subscriptions. clear() disposes them but keeps
     * the container usable, which matters because showOrderInView clears it on every render.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The bundle key under which onSaveInstanceState stores the current order.
     */
    val ORDER = "ORDER"

    companion object {
        /**
         * MIME types that getPendingIntent picks from the file path. The image type is used for
         * .jpg, .jpeg and .png paths alike.
         */
        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_IMAGES = "image/jpeg"
        const val ORDER_DETAIL_DATA = "ORDER_DETAIL_DATA"

        /**
         * Builds the fragment with OrderDetailData as its only argument. onCreate checks this
         * argument, and the state-change callbacks use this same factory to reopen the screen with
         * a new status.
         */
        fun getInstance(
            orderDetailData: OrderDetailData
        ): OrderDetailFragment {
            return OrderDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ORDER_DETAIL_DATA, orderDetailData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything touches presenter, crashReportingManager or
        // notificationService, because reading a lateinit field too early throws
        // UninitializedPropertyAccessException.
        getComponent(OrderComponent::class.java).inject(this)
        // Throws ClassCastException if the host activity does not implement
        // ProgressDialogProvider.
        progressDialogProvider = activity as ProgressDialogProvider
        Preconditions.checkNotNull(arguments, "Required!")
        arguments?.let { args ->
            val data = args.getSerializable(ORDER_DETAIL_DATA) as? OrderDetailData
            // The presenter gets the whole arguments bundle only when OrderDetailData is present
            // and has a non-empty shippableUnitId. A missing argument, an argument of another type
            // or an empty id goes to the error path instead.
            if (data != null && data.shippableUnitId.isNotEmpty()) {
                presenter.onCreate(args)
            } else {
                showErrorWithRetry(OrderNotFoundException("shippableUnitId is null"))
            }
        }
    }

    /**
     * Uses the presenter's title when it returns one, and falls back to the generic order details
     * string resource when it returns null.
     */
    override fun getScreenTitle(): String? {
        return presenter.getScreenTitle()
            ?: getString(R.string.order_details)
    }

    override fun showOrderInView(order: Order) {
        // Does nothing if the adapter does not exist yet, that is, before onCreateView.
        sectionAdapter?.also { adapter ->
            adapter.clear()
            // Every render subscribes the proof-of-delivery buttons again. Clearing here stops old
            // subscriptions from piling up, which would otherwise call the presenter once per
            // leftover subscription on each click.
            compositeDisposable.clear()
            this.order = order
            getScreenTitle()?.run {
                setScreenTitle(this)
            }

            // Each block follows the same pattern: the title section is added to a
            // SectionDecorator that wraps the content section, and the decorator is then added to
            // the adapter as one unit.
            SectionTitleSection(adapter!!, resources.getString(R.string.order_summary)).run {
                SectionDecorator(adapter!!, OrderSummarySection(adapter!!, order)).apply {
                    addSection(this@run)
                }.run {
                    adapter!!.addSection(this)
                }
            }

            SectionTitleSection(adapter!!, resources.getString(R.string.items_details)).run {
                SectionDecorator(adapter!!,
                    ItemsDetailsSection(adapter!!,
                        order.orderItems,
                        ItemsDetailsSection.ItemDetailClickListener {
                            // A tap on an item passes its value to the presenter, which decides
                            // whether to open the product screen through showProductDetail.
                            presenter.showProductDetail(it)
                        })
                ).apply {
                    addSection(this@run)
                }.run {
                    adapter!!.addSection(this)
                }

            }
            // context is null when the fragment is detached. In that case the bottom spacer
            // section is simply skipped.
            context?.run {
                adapter.addSection(SpaceSection(adapter,
                    PixelDpConverter.convertDpToPixel(resources.getDimension(R.dimen.margin_16), this)))
            }

            // A single full refresh, made after all sections have been added.
            adapter.notifyDataSetChanged()
            // Every footer and the invoice button are hidden first, so that only the branch for
            // the current status makes anything visible. This matters because a re-render reuses
            // the same views as the previous render.
            pendingConfirmationFooterLayout?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.self_ship_footer_layout)?.visibility =
                View.GONE
            readyForDispatchFooterLayout?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.in_transit_footer_layout)?.visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.invoice_button)?.visibility = View.GONE

            // A status that has no branch here leaves every footer and the invoice button hidden.
            when (order.orderStatus) {
                // The self-ship button and its text appear only when isSelfShipEnable is true. In
                // that case the main confirm button is relabelled for 3PL and its success message
                // changes. For example, with self-ship enabled the main button sends
                // MARKETPLACE_FULFILLED together with the 3PL-confirmed message.
                OrderStatus.PENDING_CONFIRMATION -> {
                    requireView().findViewById<Button>(R.id.order_confirm_self_ship_button).visibility =
                        View.GONE
                    pendingConfirmationFooterLayout?.visibility = View.VISIBLE
                    if (order.isSelfShipEnable) {
                        requireView().findViewById<TextView>(R.id.confirm_fulfill_order_text).visibility =
                            View.VISIBLE
                        requireView().findViewById<Button>(R.id.order_confirm_self_ship_button).visibility =
                            View.VISIBLE
                        requireView().findViewById<Button>(R.id.order_confirm_mivavio_button).text =
                            resources.getString(R.string.mivavio_3pl)
                    }

                    // Cancelling goes through the presenter, which may respond with
                    // showOrderDeclineDialog.
                    orderCancelButton?.setOnClickListener { v: View? -> presenter.cancelOrder(order) }
                    requireView().findViewById<Button>(R.id.order_confirm_mivavio_button)
                        ?.setOnClickListener {
                            context?.run {
                                // The success message is resolved here from the Context and passed
                                // along, so the presenter receives ready text. If the fragment is
                                // detached, the click does nothing.
                                presenter.confirmOrder(
                                    order,
                                    FulfilmentProcess.MARKETPLACE_FULFILLED,
                                    getString(if (order.isSelfShipEnable) R.string.order_confirmed_with_3pl
                                    else R.string.order_confirmed_success)
                                )
                            }
                        }
                    requireView().findViewById<Button>(R.id.order_confirm_self_ship_button)
                        ?.setOnClickListener {
                            context?.run {
                                presenter.confirmOrder(
                                    order,
                                    FulfilmentProcess.SELLER_SELF_SHIP,
                                    getString(R.string.order_confirmed_with_self_ship))
                            }
                        }
                }
                // The seller ships the order personally. Mark in transit asks the presenter to
                // move the order to IN_TRANSIT.
                OrderStatus.PENDING_SELF_SHIP -> {
                    requireView().findViewById<LinearLayout>(R.id.self_ship_footer_layout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.mark_in_transit_button)
                        ?.setOnClickListener {
                            presenter.readyForDispatch(OrderStatus.IN_TRANSIT)
                        }
                    requireView().findViewById<Button>(R.id.invoice_button)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.invoice_button)
                        ?.setOnClickListener {
                            presenter.showInvoice()
                        }
                }
                // Asks the presenter to move the order to PENDING_PICKUP.
                OrderStatus.PENDING_READY_FOR_DISPATCH -> {
                    readyForDispatchFooterLayout?.visibility = View.VISIBLE
                    readyForDispatch?.setOnClickListener { presenter.readyForDispatch(OrderStatus.PENDING_PICKUP) }
                    requireView().findViewById<Button>(R.id.invoice_button)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.invoice_button)
                        ?.setOnClickListener {
                            presenter.showInvoice()
                        }
                }
                OrderStatus.PENDING_PICKUP -> {
                    requireView().findViewById<Button>(R.id.invoice_button)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.invoice_button)
                        ?.setOnClickListener {
                            presenter.showInvoice()
                        }
                }
                // Sub-states are handled only for self-shipped orders. The four sub-state layouts
                // are hidden first and then at most one is shown. For any other fulfilment
                // process, only the invoice button appears.
                OrderStatus.IN_TRANSIT -> {
                    if (order.fulfilmentProcess == FulfilmentProcess.SELLER_SELF_SHIP) {
                        requireView().findViewById<LinearLayout>(R.id.in_transit_footer_layout)
                            ?.run { ViewUtil.gone(this) }
                        requireView().findViewById<LinearLayout>(R.id.pending_pod_approval_layout)
                            ?.run { ViewUtil.gone(this) }
                        requireView().findViewById<LinearLayout>(R.id.rejected_pod_approval_layout)
                            ?.run { ViewUtil.gone(this) }
                        requireView().findViewById<LinearLayout>(R.id.order_delivered_layout)
                            ?.run { ViewUtil.gone(this) }
                        order.inTransitOrderStatus?.run {
                            when (this) {
                                InTransitOrderStatus.IN_TRANSIT -> {
                                    // The plain IN_TRANSIT sub-state is reported to crash
                                    // reporting as a handled exception and shows no footer.
                                    crashReportingManager.handledException(InvalidInTransitStatusException())
                                }
                                InTransitOrderStatus.PENDING_POD_UPLOAD -> {
                                    requireView().findViewById<LinearLayout>(R.id.in_transit_footer_layout)
                                        ?.run { ViewUtil.visible(this) }
                                    // These lookups have no ?. and so rely on the layout
                                    // containing the id. The throttled click subscription is
                                    // attached to the button.
                                    requireView().findViewById<Button>(R.id.mark_as_delivered_button)
                                        .run { showPodUploadDialog(this) }
                                }
                                InTransitOrderStatus.PENDING_POD_APPROVAL -> {
                                    requireView().findViewById<LinearLayout>(R.id.pending_pod_approval_layout)
                                        ?.run { ViewUtil.visible(this) }
                                    requireView().findViewById<Button>(R.id.btn_download_pod)
                                        .run { downloadPod(this) }
                                }
                                InTransitOrderStatus.SELLER_MARKED_AS_DELIVERED -> {
                                    showOrderDeliveredState()
                                }
                                InTransitOrderStatus.POD_REJECTED -> {
                                    requireView().findViewById<LinearLayout>(R.id.rejected_pod_approval_layout)
                                        ?.run { ViewUtil.visible(this) }
                                    requireView().findViewById<Button>(R.id.btn_download_pod_in_rejected_state)
                                        .run { downloadPod(this) }
                                    requireView().findViewById<Button>(R.id.btn_re_upload_pod)
                                        .run { showPodUploadDialog(this) }
                                }
                            }

                        }
                    }

                    // This check runs after the sub-state handling, so a
                    // SELLER_MARKED_AS_DELIVERED tracking status hides the in-transit footer even
                    // if PENDING_POD_UPLOAD has just shown it.
                    order.orderTrackingStatus?.run {
                        when (this) {
                            OrderTrackStatus.SELLER_MARKED_AS_DELIVERED -> {
                                requireView().findViewById<LinearLayout>(R.id.in_transit_footer_layout)?.visibility =
                                    View.GONE
                            }
                            else -> {}
                        }
                    }
                    requireView().findViewById<Button>(R.id.invoice_button)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.invoice_button)
                        ?.setOnClickListener {
                            presenter.showInvoice()
                        }
                }
                // The delivered state is shown only when the presenter reports success.
                // showDeliveredOrderView opens the new instance with
                // SUB_ORDER_PROCESSED_SUCCESSFULLY in its OrderDetailData.
                OrderStatus.PROCESSED -> {
                    if (presenter.getProcessedOrderStatus() == ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY) {
                        showOrderDeliveredState()
                    }
                }
            }
        }
    }

    /**
     * Used for the SELLER_MARKED_AS_DELIVERED sub-state and for a processed order that succeeded.
     * It shows the delivered layout and the invoice button.
     */
    private fun showOrderDeliveredState() {
        requireView().findViewById<LinearLayout>(R.id.order_delivered_layout)?.run { ViewUtil.visible(this) }
        requireView().findViewById<Button>(R.id.invoice_button)?.run { ViewUtil.visible(this) }
        requireView().findViewById<Button>(R.id.invoice_button)
            ?.setOnClickListener {
                presenter.showInvoice()
            }

        // The date is hidden first and shown only if the presenter returns a non-null time. That
        // time (this@run) fills the placeholder in the delivered-on string resource.
        ViewUtil.gone(requireView().findViewById(R.id.tv_delivered_date))
        presenter.getOrderDeliveredTime()?.run {
            ViewUtil.visible(requireView().findViewById(R.id.tv_delivered_date))
            requireView().findViewById<TextView>(R.id.tv_delivered_date)
                .apply {
                    text = String.format(getString(R.string.order_delivered_on_date), this@run)
                }
        }

        // The download button appears only for a self-shipped order with isPodUploaded true. A
        // null order makes both comparisons false, so the button stays hidden.
        ViewUtil.gone(requireView().findViewById(R.id.btn_download_pod_in_delivered_state))
        if (order?.fulfilmentProcess == FulfilmentProcess.SELLER_SELF_SHIP && order?.isPodUploaded == true) {
            ViewUtil.visible(requireView().findViewById(R.id.btn_download_pod_in_delivered_state))
            requireView().findViewById<Button>(R.id.btn_download_pod_in_delivered_state)
                .run { downloadPod(this) }
        }
    }

    /**
     * throttleFirst passes the first click and drops further clicks for 500 ms. For example, taps
     * at 0, 200 and 700 ms open the sheet at 0 and at 700 ms. Errors on the click stream are
     * swallowed so that the subscription does not crash.
     */
    private fun showPodUploadDialog(view: View) {
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dialogFragmentStrategy?.showDialogFragment(
                ProofOfDeliveryBottomSheetDialog.getInstance(),
                this,
                true
            )
        }, {
            // errors from the click stream are ignored
        }).run {
            compositeDisposable.add(this)
        }
    }

    /**
     * Uses the same 500 ms throttling. Each click that gets through asks the presenter to download
     * the proof of delivery.
     */
    private fun downloadPod(view: View) {
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            presenter.downloadPod()
        }, {
            // errors from the click stream are ignored
        }).run {
            compositeDisposable.add(this)
        }
    }

    /**
     * Tells the presenter that the fragment has stopped.
     */
    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * Opens the invoice screen for this shippable unit.
     */
    override fun showInvoiceView(shippableUnitId: String) {
        fragmentSwitcher?.switchFragment(
            InvoiceFragment.getInstance(shippableUnitId),
            null,
            true,
            false
        )
    }

    /**
     * Replaces this screen with a new instance for the same unit and its new status, so the
     * footers are rebuilt from a fresh load.
     */
    override fun showOrderConfirmedView(
        shippableUnitId: String,
        orderStatus: OrderStatus
    ) {
        activity?.run {
            fragmentSwitcher?.switchFragment(
                getInstance(OrderDetailData(shippableUnitId, orderStatus)),
                null,
                true,
                true
            )
        }
    }

    /**
     * Shows the decline dialog for this order, with this fragment passed as the second argument.
     */
    override fun showOrderDeclineDialog(order: Order) {
        dialogFragmentStrategy?.run {
            showDialogFragment(
                OrderDeclineDialog.newInstance(order),
                this@OrderDetailFragment,
                false
            )
        }
    }

    /**
     * Opens the approved-product detail screen, tagged with that fragment's simple class name.
     */
    override fun showProductDetail(productId: String) {
        fragmentSwitcher?.switchFragment(
            ApprovedProductDetailFragmentFactory.getNewInstance(productId, true),
            ApprovedProductDetailFragment::class.java.simpleName,
            true
        )
    }

    /**
     * The adapter is attached here, before onViewCreated hands the view to the presenter, so any
     * render callback from the presenter finds an adapter ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_order_detail, container, false)
        unBinder = ButterKnife.bind(this, rootView)
        sectionAdapter = SectionAdapter().also { adapter ->
            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the view only once it exists, because the render methods call
        // requireView().
        presenter.setView(this)
    }

    /**
     * Presenter state is restored before deciding what to show. A new instance has a null order,
     * so it calls loadData, and loadData drives showLoader followed by the content or the error
     * section.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.run {
            presenter.restoreInstance(this)
        }

        order?.run {
            showOrderInView(this)
        } ?: presenter.loadData()
    }

    /**
     * The order and the presenter's own state are written to the same bundle. putSerializable
     * requires Order to be Serializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putSerializable(ORDER, order)
            presenter.saveInstanceState(this)
        }

    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * The presenter is paused before super.onPause().
     */
    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    /**
     * Disposing the click subscriptions before unbinding means no throttled click handler outlives
     * its button.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        if (unBinder != null) {
            unBinder!!.unbind()
        }
    }

    /**
     * The presenter is destroyed and the activity reference dropped before super.onDestroy().
     */
    override fun onDestroy() {
        presenter.destroy()
        progressDialogProvider = null
        super.onDestroy()
    }

    /**
     * Lets the presenter get a Context. It returns null while the fragment is detached.
     */
    override fun context(): Context? {
        return context
    }

    override fun showProgressDialog() {
        if (progressDialogProvider != null) {
            progressDialogProvider!!.showProgressDialog()
        }
    }

    override fun removeProgressDialog() {
        if (progressDialogProvider != null) {
            progressDialogProvider!!.removeProgressDialog()
        }
    }

    /**
     * A null message, or a fragment that is not added, shows nothing, so a late callback cannot
     * raise a toast with no attached context.
     */
    override fun showToastMessage(errorMessage: String?) {
        if (errorMessage != null && isAdded()) {
            toast(errorMessage)
        }
    }

    /**
     * ErrorMessageFactory maps the throwable to a string resource. The content is replaced by a
     * single section whose retry action calls loadData again. Nothing happens without a context or
     * an adapter.
     */
    override fun showErrorWithRetry(error: Throwable) {
        context?.run {
            val errorMessage = this.getString(ErrorMessageFactory.create(error).message)
            sectionAdapter?.also { adapter ->
                adapter.clear()
                adapter.addSection(ErrorWithRetrySection(adapter, errorMessage) {
                    presenter.loadData()
                })
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun showReadyForDispatchView(shippableUnitId: String, orderStatus: OrderStatus) {
        activity?.run {
            fragmentSwitcher?.switchFragment(
                getInstance(OrderDetailData(shippableUnitId, orderStatus)),
                null,
                true,
                true
            )
        }
    }

    /**
     * The toast is guarded by isAdded. The screen is then reopened as a successfully processed
     * order, which makes showOrderInView show the delivered state.
     */
    override fun showDeliveredOrderView(shippableUnitId: String) {
        activity?.let {
            if (isAdded) {
                Toast.makeText(context, getString(R.string.mark_delivered), Toast.LENGTH_SHORT)
                    .show()
            }
            fragmentSwitcher?.switchFragment(
                getInstance(
                    OrderDetailData(
                        shippableUnitId,
                        OrderStatus.PROCESSED,
                        ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY
                    )
                ),
                null,
                true,
                true
            )
        }

    }

    /**
     * Replaces all content with a single progress bar section.
     */
    override fun showLoader() {
        sectionAdapter?.also { adapter ->
            adapter.clear()
            adapter.addSection(ProgressBarSection(sectionAdapter))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reopens the screen with the new status first. The toast's text comes from this fragment's
     * context, which may be null, and showToastMessage ignores a null text.
     */
    override fun uploadCompleted(shippableUnitId: String, orderStatus: OrderStatus) {
        activity?.run {
            fragmentSwitcher?.switchFragment(
                getInstance(OrderDetailData(shippableUnitId, orderStatus)),
                null,
                true,
                true
            )
        }

        showToastMessage(context?.getString(R.string.pod_uploaded_successfully))
    }

    /**
     * Builds a download notification for the saved file and attaches a PendingIntent that opens
     * it. ActivityNotFoundException is caught and only printed.
     */
    override fun notifyDownload(filePath: String) {
        //Initializing intent for attachment and setting filepath to the datatype of attachment.
        //Also by checking attachment type notification will show this attachment.
        try {
            val notification = Notification.createDownloadFileNotification(
                getString(R.string.pod_downloaded_successfully),
                filePath
            )

            notificationService.showNotification(
                notification, getPendingIntent(filePath)
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun getPendingIntent(filePath: String): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW)
        var contentUri: Uri = Uri.fromFile(File(filePath))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bothNonNull(contentUri.path, context)?.run {
                File(first).run {
                    contentUri = FileProvider.getUriForFile(
                        second, second.applicationContext.packageName + ".provider", this
                    )
                }
            }
        }
        when {
            filePath.contains(".pdf") -> intent.setDataAndType(contentUri, MIME_TYPE_PDF)
            filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".png") ->
                intent.setDataAndType(contentUri, MIME_TYPE_IMAGES)
            else -> intent.setDataAndType(contentUri, "*/*")
        }
        // Assigning flags replaces any flags already set, and then read permission is added so the
        // chosen app can open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A chooser lets the user pick which app opens the file, with the browse string as its
        // title.
        val intentchooser = Intent.createChooser(intent, getString(R.string.browse))
        intentchooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so tapping the notification a
        // second time does nothing. FLAG_UPDATE_CURRENT puts this file into a PendingIntent still
        // held from an earlier download, whose notification this one replaces.
        return PendingIntent.getActivity(
            context,
            0,
            intentchooser,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @Throws(URISyntaxException::class)
    override fun onDocumentSelected(uri: Uri) {
        presenter.onDocumentSelected(uri)
    }


}
