/*
 * Builds the search feature's injection graph on top of an AppComponent and fills the presenter
 * and repository fields of the order and product search fragments. The Builder needs an
 * AppComponent before build. initialize then wires one single-instance presenter provider per
 * fragment type, and the order presenter takes its OrderRepository from the AppComponent. Each
 * inject call copies the presenter into the fragment through the members-injector helpers; for
 * orders it also copies a ProductRepository that it reads from the AppComponent at injection time.
 */
package com.mivavio.sellers.views.search.dagger;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.repository.order.OrderRepository;
import com.mivavio.sellers.views.search.SearchableActivity;
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment;
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment_MembersInjector;
import com.mivavio.sellers.views.search.order_search.SearchOrdersPresenter;
import com.mivavio.sellers.views.search.order_search.SearchOrdersPresenter_Factory;
import com.mivavio.sellers.views.search.product_search.SearchProductsFragment;
import com.mivavio.sellers.views.search.product_search.SearchProductsFragment_MembersInjector;
import com.mivavio.sellers.views.search.product_search.SearchProductsPresenter;
import com.mivavio.sellers.views.search.product_search.SearchProductsPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchOrdersPresenter> searchOrdersPresenterProvider;

  private ProvideOrderRepositoryProvider provideOrderRepositoryProvider;

  private AppComponent appComponent;

  private Provider<SearchProductsPresenter> searchProductsPresenterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the factory create the SearchOrdersPresenter on the first get and return
    // that same instance afterwards, so every order fragment injected by this component shares one
    // presenter. The OrderRepository is requested from the AppComponent only when that first
    // presenter is built.
    this.searchOrdersPresenterProvider =
        DoubleCheck.provider(
            SearchOrdersPresenter_Factory.create(
                provideOrderRepositoryProvider = new ProvideOrderRepositoryProvider(builder.appComponent)));
    // Kept for injectSearchOrdersFragment, which asks the AppComponent directly for a
    // ProductRepository on each injection.
    this.appComponent = builder.appComponent;
    // The product presenter factory takes no dependencies, and DoubleCheck again limits it to one
    // shared instance per component.
    this.searchProductsPresenterProvider =
        DoubleCheck.provider(SearchProductsPresenter_Factory.create());
  }

  @Override
  public void inject(SearchOrdersFragment fragment) {
    injectSearchOrdersFragment(fragment);
  }

  @Override
  public void inject(SearchProductsFragment fragment) {
    injectSearchProductsFragment(fragment);
  }

  private SearchOrdersFragment injectSearchOrdersFragment(SearchOrdersFragment instance) {
    SearchOrdersFragment_MembersInjector.injectPresenter(instance, searchOrdersPresenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if the AppComponent returns
    // null, rather than storing null in the fragment.
    SearchOrdersFragment_MembersInjector.injectProductRepository(instance, Preconditions.checkNotNull(appComponent.provideProductRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SearchProductsFragment injectSearchProductsFragment(SearchProductsFragment instance) {
    SearchProductsFragment_MembersInjector.injectPresenter(instance, searchProductsPresenterProvider.get());
    return instance;
  }

  /**
   * SearchableActivity gets no fields from this component; the call does nothing.
   */
  @Override
  public void inject(SearchableActivity activity) {
  }

  /**
   * Adapts the AppComponent's provideOrderRepository method to the Provider type that
   * SearchOrdersPresenter_Factory expects, calling it again on each get.
   */
  private static class ProvideOrderRepositoryProvider implements Provider<OrderRepository> {
    private final AppComponent appComponent;

    ProvideOrderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public SearchComponent build() {
      // Building without first calling appComponent fails here with an IllegalStateException that
      // names the missing AppComponent type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected right away rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
