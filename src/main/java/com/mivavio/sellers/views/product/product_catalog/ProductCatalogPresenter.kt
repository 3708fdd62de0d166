/*
 * Drives the product catalog screen. loadData fetches catalogs from the repository, shows progress
 * when the request starts, then passes either the data or the error to the attached view and logs
 * a viewed event. Link and share taps go to the view and record an analytics event that carries
 * the link. loadPending and reloadOnResume work together so that a load cut short by stop, which
 * clears all subscriptions, is started again by the next resume. View calls do nothing until
 * setView is called or after destroy.
 */
package com.mivavio.sellers.views.product.product_catalog

import android.content.Context
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.analytics.EventName
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService
import com.mivavio.sellers.views.product.product_catalog.dialog.TitleInfoDialogData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@PerActivity
class ProductCatalogPresenter @Inject constructor(private val productRepository: ProductRepository,
                                                  private val firebaseAnalyticsService: FirebaseAnalyticsService)
    : ProductCatalogContract.Presenter {

    private var view: ProductCatalogContract.View? = null
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var loadPending = false
    private var reloadOnResume = false

    override fun setView(view: ProductCatalogContract.View) {
        this.view = view
    }

    override fun loadData() {

        // Stays true until one of the two callbacks runs, so stop can tell whether a load was
        // still in flight.
        loadPending = true
        // A fresh load covers any reload that was waiting, so resume won't start a second one.
        reloadOnResume = false
        val disposable = productRepository.getProductCatalogs()
                .doOnSubscribe { view?.showProgress() }
                .subscribe({ productCatalogData ->
                    loadPending = false
                    view?.showDataInView(productCatalogData)


                    // TODO: Check if this analytics can be captured in view?
                    withContext {
                        firebaseAnalyticsService.pushEvent(EventName.ProductCatalogViewed, null)
                    }
                }, {
                    loadPending = false
                    view?.showErrorWithRetry(it)
                })

        // Kept in the composite so stop can cancel it.
        compositeDisposable.add(disposable)
    }

    override fun handleProductCatalogLink(catalogLink: String) {
        view?.openLinkInWebView(catalogLink)
        trackCatalogLinkEvent(EventName.ProductCatalogOpenLinkClicked, catalogLink)
    }

    private fun trackCatalogLinkEvent(eventName: EventName, catalogLink: String) {
        withContext {
            firebaseAnalyticsService.trackCatalogLink(eventName, catalogLink)
        }
    }

    override fun handleShareLink(catalogLink: String) {
        view?.openSharableIntent(catalogLink)
        trackCatalogLinkEvent(EventName.ProductCatalogShareLinkClicked, catalogLink)
    }

    override fun showTitleInfoDialog(titleInfoDialogData: TitleInfoDialogData) {
        view?.showTitleInfoDialog(titleInfoDialogData)
    }

    override fun stop() {
        // The OR keeps an earlier pending reload. For example, if stop runs mid-load it sets true,
        // and a second stop before resume still leaves it true even though loadPending is now
        // false.
        reloadOnResume = reloadOnResume || loadPending
        loadPending = false
        // clear disposes the subscriptions but leaves the container usable, so later loadData
        // calls can still add to it.
        compositeDisposable.clear()
    }

    override fun resume() {
        // Reloads only when stop interrupted a load, and at most once per interruption.
        if (reloadOnResume) {
            reloadOnResume = false
            loadData()
        }
    }

    override fun pause() {
    }

    override fun destroy() {
        view = null
    }

    companion object {
        const val TAG = "CatalogPresenter"
    }

    // Runs f with the view's context, or returns null when there is no view or context
    private fun <R> withContext(f: (context: Context) -> R): R? {
        // The inner return leaves the whole function as soon as both view and context exist.
        view?.let { view ->
            view.context()?.let { context ->
                return f(context)
            }
        }
        return null
    }
}
