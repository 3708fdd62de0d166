/*
 * Starts the application: it builds the dependency graph, fills its own two injected fields, then
 * starts the spec, crash reporting, the bus subscription, preferences and notification channels in
 * that order. Injection has to come first, since crashReportingManager and notificationService are
 * only filled in when the component's inject call runs.
 */
package com.mivavio.sellers;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.squareup.otto.Subscribe;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.notifications.NotificationService;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.LocaleChangeEvent;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import javax.inject.Inject;

public class SellerApplication extends Application {

    @Inject
    NotificationService notificationService;

    @Inject
    CrashReportingManager crashReportingManager;

    @Override
    public void onCreate() {
        AppInjector.initialize(this);
        AppInjector.INSTANCE.component().inject(this);

        SpecProvider.getSpec().onApplicationStart(getApplicationContext());
        super.onCreate();

        CrashReportingManagerWrapper.INSTANCE.initialize(crashReportingManager);

        // Registering this instance lets the bus deliver LocaleChangeEvent to onLocaleChange,
        // whose body is empty.
        BusProvider.getInstance().getBus().register(this);
        UserPreferences.initializePreferences(this);
        notificationService.createNotificationChannelsCompat();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, before onCreate, so classes in
        // secondary dex files can load during start-up.
        MultiDex.install(this);
    }

    @Subscribe
    public void onLocaleChange(LocaleChangeEvent localeChangeEvent) {
    }
}
