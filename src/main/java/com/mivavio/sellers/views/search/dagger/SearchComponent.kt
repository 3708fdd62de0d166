/*
 * Dagger component for the search screen that takes shared bindings from AppComponent and
 * presenters from AbstractSearchModule. The activity and both search fragments must call their
 * inject method before using any injected field.
 */
package com.mivavio.sellers.views.search.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.search.SearchableActivity
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment
import com.mivavio.sellers.views.search.product_search.SearchProductsFragment
import dagger.Component

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [AbstractSearchModule::class])
interface SearchComponent {
    fun inject(searchOrdersFragment: SearchOrdersFragment)

    fun inject(searchProductsFragment: SearchProductsFragment)

    fun inject(searchableActivity: SearchableActivity)
}
