/*
 * Dagger component that wires ListOrdersFragment. The Builder takes the required AppComponent, and
 * initialize chains a provider that pulls OrderRepository from it into
 * ListOrdersPresenter_Factory. That factory is wrapped in DoubleCheck, so one presenter instance
 * is shared for the component's lifetime. inject sets the fragment's presenter from that cached
 * provider and sets its product repository fresh from the AppComponent on each injection.
 */
package com.mivavio.sellers.orders.dagger;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersContract;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment_MembersInjector;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersPresenter_Factory;
import com.mivavio.sellers.repository.order.OrderRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderListingComponent implements OrderListingComponent {
    /**
     * DoubleCheck-wrapped, so every inject call on this component receives the same presenter.
     */
    private Provider<ListOrdersContract.Presenter> provideListOrdersPresenterProvider;

    private AppComponent appComponent;

    private com_mivavio_sellers_dagger_AppComponent_provideOrderRepository provideOrderRepositoryProvider;

    private ListOrdersPresenter_Factory listOrdersPresenterProvider;

    private DaggerOrderListingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.provideOrderRepositoryProvider =
                new com_mivavio_sellers_dagger_AppComponent_provideOrderRepository(
                        builder.appComponent);
        // The factory asks the repository provider at creation time, which happens once here
        // because of the DoubleCheck wrapper.
        this.listOrdersPresenterProvider =
                ListOrdersPresenter_Factory.create(provideOrderRepositoryProvider);
        this.provideListOrdersPresenterProvider =
                DoubleCheck.provider((Provider) listOrdersPresenterProvider);
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ListOrdersFragment listOrdersFragment) {
        injectListOrdersFragment(listOrdersFragment);
    }

    private ListOrdersFragment injectListOrdersFragment(ListOrdersFragment instance) {
        ListOrdersFragment_MembersInjector.injectPresenter(
                instance, provideListOrdersPresenterProvider.get());
        // Not cached: each injection calls provideProductRepository again and throws
        // NullPointerException if it returns null.
        ListOrdersFragment_MembersInjector.injectProductRepository(
                instance,
                Preconditions.checkNotNull(
                        appComponent.provideProductRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public OrderListingComponent build() {
            // Calling build without appComponent throws IllegalStateException; passing null to
            // appComponent already fails in checkNotNull.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderListingComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the AppComponent's provision method to a Provider, so the presenter factory can
     * request the repository lazily, rejecting null.
     */
    private static class com_mivavio_sellers_dagger_AppComponent_provideOrderRepository
            implements Provider<OrderRepository> {
        private final AppComponent appComponent;

        com_mivavio_sellers_dagger_AppComponent_provideOrderRepository(
                AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OrderRepository get() {
            return Preconditions.checkNotNull(
                    appComponent.provideOrderRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
