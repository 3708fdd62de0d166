package com.mivavio.sellers.views.product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.image_capture.ImageSelectionDialogFragment;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.add_product.AddProductFirstFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * The seller s1 at the Products tab, and the picture sources (camera, gallery) the add and edit
 * screens ask for, answered as the device's apps answer them.
 */
public abstract class ProductFlowTestBase extends AppTestBase {

    /** Starts the app signed in as s1 (storage mounted and allowed, as on a phone) and opens the Products tab. */
    protected ProductsOverviewFragment productsTab() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        pumpUntil(() -> withText(home.getWindow().getDecorView(), "Products"), "the Products tab").performClick();
        return fragment(home, ProductsOverviewFragment.class);
    }

    /** The seller's record in the backend stand-in's state (lock server.data() while touching it). */
    protected com.google.gson.JsonObject seller(String id) {
        for (com.google.gson.JsonElement s : server.data().getAsJsonArray("sellers")) {
            if (id.equals(s.getAsJsonObject().get("id").getAsString())) return s.getAsJsonObject();
        }
        throw new AssertionError("no seller " + id);
    }

    /** A copy of s1's product on the server whose field has this value, or null. */
    protected com.google.gson.JsonObject serverProduct(String field, String value) {
        synchronized (server.data()) {
            for (com.google.gson.JsonElement p : seller("s1").getAsJsonArray("products")) {
                com.google.gson.JsonObject product = p.getAsJsonObject();
                if (product.has(field) && value.equals(product.get(field).getAsString())) return product.deepCopy();
            }
        }
        return null;
    }

    /** Waits, pumping the main looper, up to the given seconds (the app's own timers tick each minute). */
    protected static <T> T pumpFor(int seconds, Supplier<T> condition, String what) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            try {
                return pumpUntil(condition, what);
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    private static final List<String> SECTIONS = List.of("Drafts", "Needs action", "Uploading", "Pending approval", "Approved");

    /** How many products the overview shows in the section with this title (0 when the section is hidden). */
    protected static int shownIn(ProductsOverviewFragment overview, String section) {
        ViewGroup list = overview.requireView().findViewById(R.id.products_list);
        int count = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i));
            if (count >= 0 && texts.stream().anyMatch(SECTIONS::contains)) break;
            if (texts.equals(List.of(section))) count = 0;
            else if (count >= 0) count++;
        }
        return Math.max(count, 0);
    }

    /** The visible view showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        List<View> found = new java.util.ArrayList<>();
        withText(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void withText(View root, String text, List<View> found) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) withText(((ViewGroup) root).getChildAt(i), text, found);
        }
    }

    /** Taps the visible view showing this text (a list's item, or the clickable view holding it), waiting for it. */
    protected static void click(Activity activity, String text) {
        click(activity, text, 0);
    }

    /** Taps the index-th (from 0) of the visible views showing this text. */
    protected static void click(Activity activity, String text, int index) {
        click(activity.getWindow().getDecorView(), text, index);
    }

    /** Taps the index-th (from 0) of the visible views under root showing this text. */
    protected static void click(View root, String text, int index) {
        View tapped = pumpUntil(() -> {
            List<View> found = new java.util.ArrayList<>();
            withText(root, text, found);
            return found.size() > index ? found.get(index) : null;
        }, "\"" + text + "\"");
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View
                && !(tapped.getParent() instanceof android.widget.AdapterView)) {
            tapped = (View) tapped.getParent();
        }
        if (tapped.getParent() instanceof android.widget.AdapterView && !tapped.hasOnClickListeners()) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) tapped.getParent();
            int position = list.getPositionForView(tapped);
            list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
        } else {
            tapped.performClick();
        }
        pumpUntil(() -> true, "");
    }

    /** Opens the add screen from the Products tab and gives the product its primary picture from the gallery. */
    protected static AddProductActivity addProduct(ProductsOverviewFragment overview) throws IOException {
        overview.requireView().findViewById(R.id.add_seller_item_button).performClick();
        AddProductActivity add = next(overview.requireActivity(), AddProductActivity.class);
        chooseSource(add, 1);
        answerPictureRequest(add, 300, 400);
        click(add, "Crop");
        click(add, "Continue");
        fragment(add, AddProductFirstFragment.class);
        return add;
    }

    /** Picks Fashion, Shirts, T-shirts in the add screen's category chooser. */
    protected static void pickCategory(AddProductActivity add) {
        add.findViewById(R.id.form_product_category_input_cell).performClick();
        click(add, "Fashion");
        click(add, "Shirts");
        click(add, "T-shirts");
        fragment(add, AddProductFirstFragment.class);
    }

    /** Fills the add screen's first page: title, description, category, the second visibility choice, price. */
    protected static void describeProduct(AddProductActivity add, String title, String price) {
        type(add, R.id.title, title);
        type(add, R.id.description, title + " from our own workshop.");
        pickCategory(add);
        ((Spinner) add.findViewById(R.id.product_visibility_spinner)).setSelection(1);
        type(add, R.id.price, price);
    }

    /** Adds a picture to the colour on screen: the image row's add tile, the gallery, the crop. */
    protected static void addSkuPicture(FragmentActivity activity) throws IOException {
        RecyclerView images = activity.findViewById(R.id.horizontal_image_scroll);
        images.getChildAt(images.getChildCount() - 1).performClick();
        chooseSource(activity, 1);
        answerPictureRequest(activity, 300, 300);
        click(activity, "Crop");
        click(activity, "Continue");
    }

    /** The shown value fields (R.id.et_value) under the view, in layout order. */
    protected static void fieldsOf(View view, List<TextView> out) {
        if (view.getId() == R.id.et_value && view.isShown()) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fieldsOf(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Types into the edit text with this id on the activity's screen. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Picks the colour at this place of the colour grid the screen shows. */
    protected static void pickColour(Activity activity, int position) {
        RecyclerView colours = pumpUntil(() -> {
            RecyclerView grid = activity.findViewById(R.id.grid_layout);
            return grid != null && grid.getChildCount() > position ? grid : null;
        }, "the colours");
        colours.getChildAt(position).findViewById(R.id.color_button).performClick();
    }

    /** Picks "camera" (0) or "gallery" (1) in the image source chooser the capture screen shows. */
    protected static void chooseSource(FragmentActivity activity, int which) {
        ImageSelectionDialogFragment chooser = fragment(activity, ImageSelectionDialogFragment.class);
        ListView items = ((AlertDialog) chooser.getDialog()).getListView();
        items.performItemClick(items.getChildAt(which), which, items.getItemIdAtPosition(which));
        pumpUntil(() -> true, "");
    }

    /** Answers the picture request the activity started: the camera writes to the given output, the gallery hands a file. */
    protected static void answerPictureRequest(Activity activity, int width, int height) throws IOException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent request = pumpUntil(shadow::peekNextStartedActivityForResult, "a picture request").intent;
        shadow.getNextStartedActivityForResult();
        Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Intent result = null;
        if (output != null) {
            try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
                ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
            }
        } else {
            File picture = new File(app().getCacheDir(), "gallery-" + System.nanoTime() + ".jpg");
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            result = new Intent().setData(Uri.fromFile(picture));
        }
        shadow.receiveResult(request, Activity.RESULT_OK, result);
        // the seller looks at the picture a moment before cropping it
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
