package com.mivavio.sellers.service.bus;

import com.squareup.otto.Bus;

/**
 * Holds the app's one event bus. Screens, services and the Dagger graph (AppModule.provideBus)
 * all post and subscribe on this same instance.
 */
public class BusProvider {

    private static final BusProvider INSTANCE = new BusProvider();

    private final Bus bus = new SellerAppBus();

    private BusProvider() {
    }

    public static BusProvider getInstance() {
        return INSTANCE;
    }

    public Bus getBus() {
        return bus;
    }
}
