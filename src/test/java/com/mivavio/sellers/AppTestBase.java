package com.mivavio.sellers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Supplier;

/**
 * Runs the app as Android does under Robolectric (the manifest's SellerApplication, then the
 * activities it starts) against the backend stand-in, started fresh from its seed for each test on
 * the port that the app's own setting (assets/static/env.properties, key url) names in this build.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = new BackendServer().start(appPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The port of the app's url setting, as the build packed it (tools/android-prep.sh). */
    static int appPort() throws IOException {
        Properties env = new Properties();
        try (InputStream in = app().getAssets().open("static/env.properties")) {
            env.load(in);
        }
        return URI.create(env.getProperty("url")).getPort();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Leaves what an earlier sign-in leaves (the seller's id and key, region, language and the
     * app version it ran) and
     * lets the app read them again, as it does when it starts.
     */
    protected static void signedInAs(String sellerId, String key, String region, String locale) {
        app().getSharedPreferences(UserPreferences.USER_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(UserPreferences.REGION_SELECTION_PREF_KEY, region)
                .putString(UserPreferences.LOCALE_SELECTION_PREF_KEY, locale)
                .putString(UserPreferences.SELLER_ID, sellerId)
                .putString(UserPreferences.KEY, key)
                .putString("PREVIOUS_APP_VERSION", "1.3.6")
                .commit();
        UserPreferences.initializePreferences(app());
    }

    /** Runs the main looper while the app's background calls answer, until the condition holds. */
    protected static <T> T pumpUntil(Supplier<T> condition, String what) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app from its launcher, as tapping its icon does. */
    protected static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Follows the app from one screen to the next one it starts, and brings that one up. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = pumpUntil(() -> Shadows.shadowOf(from).getNextStartedActivity(),
                "an activity started from " + from.getClass().getSimpleName());
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent.getComponent());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The fragment of the given type currently added to the activity, if any, waiting for it. */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return pumpUntil(() -> find(activity.getSupportFragmentManager().getFragments(), type), type.getSimpleName());
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            F child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Lays the list out tall enough for every row, and lists each row's texts joined by " | ". */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" | ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Every text the view shows, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the app's process
     * starts (Robolectric leaves them out; Picasso.get() takes its context from its provider).
     */
    @Before
    @SuppressWarnings("unchecked")
    public void createManifestProviders() throws Exception {
        for (android.content.pm.ProviderInfo info : app().getPackageManager().getPackageInfo(app().getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /**
     * Brings up the sign-in portal (UnifiedIdActivity) that {@code from} started, lets the person
     * there act on the page its web view opened (a function from that page's URL to the URL the
     * portal redirects to), hands that redirect to the web view's client as the web view does, and
     * returns the portal's result to {@code from}.
     */
    protected static void portal(Activity from, java.util.function.Function<android.net.Uri, String> person) {
        Class<?> type = com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity.class;
        org.robolectric.shadows.ShadowActivity.IntentForResult request = pumpUntil(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(from).getNextStartedActivityForResult();
            return started != null && type.getName().equals(started.intent.getComponent().getClassName()) ? started : null;
        }, "the sign-in portal");
        for (Intent started = Shadows.shadowOf(from).getNextStartedActivity(); !started.filterEquals(request.intent); ) {
            started = Shadows.shadowOf(from).getNextStartedActivity();
        }
        Activity portal = Robolectric.buildActivity(
                com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity.class, request.intent).setup().get();
        android.webkit.WebView web = pumpUntil(() -> portal.findViewById(R.id.web_view), "the portal's web view");
        String redirect = person.apply(android.net.Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl()));
        Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web, redirect);
        Shadows.shadowOf(from).receiveResult(request.intent, Shadows.shadowOf(portal).getResultCode(),
                Shadows.shadowOf(portal).getResultIntent());
    }
}
