package com.mivavio.sellers.views.onboarding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.login.LoginActivity;
import com.mivavio.sellers.views.onboarding.choose_platform.OnboardingRegionSelectionFragment;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailsFragment;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailsFragment;
import com.mivavio.sellers.views.onboarding.store_profile.StoreProfileFragment;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Brings a seller to onboarding the way the app does: a new seller from the first start and the
 * portal sign-up, or a seller with onboarding incomplete from the dashboard; and fills its pages.
 */
public abstract class OnboardingTestBase extends AppTestBase {
    /** A new install in Thailand, English; the portal's sign-up with a new e-mail: the region page. */
    protected OnboardingActivity signUp(String email) {
        signedInAs(null, null, "THA", "en");
        LoginActivity login = next(launch(), LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();
        portal(login, page -> server.portalLogin(email, "newpass1"));
        return next(login, OnboardingActivity.class);
    }

    /** The region list of the region page, once onboarding/properties has answered. */
    protected static RecyclerView regions(OnboardingActivity onboarding) {
        return pumpUntil(() -> {
            OnboardingRegionSelectionFragment page = fragment(onboarding, OnboardingRegionSelectionFragment.class);
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 0 ? list : null;
        }, "the regions");
    }

    /** Picks Thailand in English on the region page: the store details page. */
    protected static View storeDetails(OnboardingActivity onboarding) {
        regions(onboarding).getChildAt(1).performClick();
        StoreDetailsFragment page = fragment(onboarding, StoreDetailsFragment.class);
        return pumpUntil(() -> page.getView().findViewById(R.id.store_category_names) != null ? page.getView() : null, "the form");
    }

    /** Fills the store details form: category, name, phone, address, city, pin and the zones. */
    protected static void fill(View form, String name, String phone, String pin) {
        form.<Spinner>findViewById(R.id.store_category_names).setSelection(1);
        type(form, R.id.store_front_name, name);
        type(form, R.id.store_phone_input_cell, phone);
        type(form, R.id.store_address_one_input_cell, "1 Rama I Road");
        type(form, R.id.store_city_input_cell, "Bangkok");
        form.<EditText>findViewById(R.id.pin_input_cell).setText(pin);
        chooseZones(form);
    }

    /** Picks the first province, district and sub-district of the address form. */
    protected static void chooseZones(View form) {
        for (int spinner : new int[]{R.id.city_selection_spinner, R.id.zone_selection_spinner, R.id.district_selection_spinner}) {
            form.<Spinner>findViewById(spinner).setSelection(1);
            pumpUntil(() -> true, "the zone choice");
        }
    }

    /** Seller s4 (onboarding incomplete) starts the app and taps the dashboard's "complete" button. */
    protected OnboardingActivity completeFromDashboard() {
        signedInAs("s4", "key-s4", "THA", "en");
        home = next(launch(), PrimaryActivity.class);
        View dashboard = fragment(home, SellerDashboardFragment.class).getView();
        pumpUntil(() -> dashboard.findViewById(R.id.complete_pending).isShown(), "the complete button");
        dashboard.findViewById(R.id.complete_pending).performClick();
        return next(home, OnboardingActivity.class);
    }

    protected PrimaryActivity home;

    /** Takes a store picture from the gallery, crops it and returns the store profile page showing it. */
    protected static View addPicture(OnboardingActivity onboarding) throws IOException {
        fragment(onboarding, StoreProfileFragment.class).getView().findViewById(R.id.store_picture_layout).performClick();
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View capture = fragment(onboarding, ImageCaptureFragment.class).getView();
        ListView sources = pumpUntil(ShadowAlertDialog::getLatestAlertDialog, "the picture sources").getListView();
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        Intent pick = Shadows.shadowOf(onboarding).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("shop", ".png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picture);
        Shadows.shadowOf(onboarding).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        pumpUntil(() -> capture.findViewById(R.id.crop_button).isShown(), "the crop button");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the person looks at the picture
        capture.findViewById(R.id.crop_button).performClick();
        pumpUntil(() -> capture.findViewById(R.id.continue_btn).isShown(), "the cropped picture");
        capture.findViewById(R.id.continue_btn).performClick();
        return pumpUntil(() -> {
            View v = fragment(onboarding, StoreProfileFragment.class).getView();
            return v != null && v.isShown() ? v : null;
        }, "the store profile page");
    }

    /** Completes the store profile (picture and description): the financial details form. */
    protected static View financialDetails(OnboardingActivity onboarding) throws IOException {
        View profile = addPicture(onboarding);
        type(profile, R.id.store_front_description, "Hand-woven silk from the river towns.");
        profile.findViewById(R.id.store_profile_submit_button).performClick();
        FinancialDetailsFragment page = fragment(onboarding, FinancialDetailsFragment.class);
        return pumpUntil(() -> page.getView().findViewById(R.id.license_selection_spinner) != null ? page.getView() : null, "the form");
    }

    /** Fills the financial details: licence, bank and billing address. */
    protected static void fillFinancial(View form, String bankAccount) {
        form.<Spinner>findViewById(R.id.license_selection_spinner).setSelection(1);
        type(form, R.id.license_number_input_cell, "0105551234567");
        form.<Spinner>findViewById(R.id.bank_selection_options).setSelection(1);
        type(form, R.id.bank_account_input_cell, bankAccount);
        type(form, R.id.billing_address_one_input_cell, "99 Silom Road");
        type(form, R.id.cell_number_input_cell, "0891112222");
        type(form, R.id.store_city_input_cell, "Bangkok");
        form.<EditText>findViewById(R.id.billing_pin_input_cell).setText("10500");
        chooseZones(form);
    }

    /** The backend's record of a seller. */
    protected JsonObject seller(String id) {
        synchronized (server.data()) {
            for (JsonElement seller : server.data().getAsJsonArray("sellers")) {
                if (id.equals(seller.getAsJsonObject().get("id").getAsString())) return seller.getAsJsonObject();
            }
        }
        return null;
    }

    protected static void type(View form, int cell, String text) {
        form.findViewById(cell).<EditText>findViewById(R.id.onboarding_input_text).setText(text);
    }

    /** Presses the page's continue button; returns the message it shows (a toast or the app's snackbar toast), if any. */
    protected static String submit(View page) {
        ShadowToast.reset();
        List<View> shown = messages(page.getRootView(), new ArrayList<>());
        page.findViewById(R.id.continue_button).performClick();
        for (int i = 0; i < 20; i++) {
            pumpUntil(() -> true, "the checks");
            if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
            List<View> now = messages(page.getRootView(), new ArrayList<>());
            now.removeAll(shown);
            if (!now.isEmpty()) return ((TextView) now.get(0)).getText().toString();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    private static List<View> messages(View view, List<View> out) {
        if (view.getId() == R.id.tv_toast_message) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            messages(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
