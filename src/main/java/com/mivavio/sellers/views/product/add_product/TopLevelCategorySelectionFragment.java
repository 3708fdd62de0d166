/*
 * getInstance puts the product into the arguments, and onCreate reads it back, opens the static
 * Realm database and fills the list from the categories the current spec provides from it.
 * onAttach takes the host activity as the FragmentSwitcher that clicks use, and onCreateView sets
 * the action bar for this step. A click hands the same product and the chosen category's id to a
 * new CategorySelectionFragment through the switcher. The Realm opened in onCreate stays open for
 * the fragment's whole life and is closed in onDestroy.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

/**
 * Lists the top-level categories; picking one opens the category list under it. The first step
 * of choosing a product's category.
 */
public class TopLevelCategorySelectionFragment extends ListFragment {

    /**
     * The same key is used for the arguments and for the saved state, so onCreate reads either
     * bundle the same way.
     */
    private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";

    /**
     * Set in onAttach; null before that, so list clicks rely on the fragment already being
     * attached.
     */
    private FragmentSwitcher fragmentSwitcher;

    private SerializableProduct serializableProduct;
    /**
     * One instance per fragment, opened in onCreate and closed in onDestroy; the adapter reads
     * through it in between.
     */
    private Realm staticRealmDB;

    /**
     * The product travels in the arguments under the key read back in onCreate.
     */
    public static TopLevelCategorySelectionFragment getInstance(SerializableProduct serializableProduct) {
        TopLevelCategorySelectionFragment fragment = new TopLevelCategorySelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentSwitcher; otherwise attaching fails at once.
        try {
            this.fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("Required interface not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over saved state; without either there is no product.
        if (getArguments() != null) savedInstanceState = getArguments();
        if (savedInstanceState == null) throw new RuntimeException("not handled");
        // getSerializable returns null if the key is missing, so serializableProduct can be null
        // and is passed on as it is.
        serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_PRODUCT);

        // Kept open while the list reads from it; closed in onDestroy.
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        // The adapter gets whatever source the spec builds from this Realm, so which categories
        // appear and in what order depends on the active spec.
        setListAdapter(new TopLevelCategorySelectionAdapter(
                SpecProvider.getSpec().topLevelCategoriesSource(staticRealmDB)));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this copy back only when the fragment has no arguments, since arguments
        // take precedence.
        outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.single_selection_layout, container, false);

        // The host must be an AppCompatActivity, or this cast throws; the action bar may still be
        // null, which the check below allows.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title fills the product category label into the select-parameter format string.
            actionBar.setTitle(getResources()
                    .getString(R.string.form_selection_value_select_parameter_label
                            , getResources().getString(R.string.form_product_category_label)));
        }

        return rootView;
    }

    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The adapter's items are expected to be TopLevelCategory objects; any other type makes
        // this cast throw.
        TopLevelCategory topLevelCategory = (TopLevelCategory) getListAdapter().getItem(position);

        // A null item opens nothing.
        if (topLevelCategory != null) {
            // Passes the same product object on with only the chosen category's id, so the next
            // step reads the category under it by that id.
            fragmentSwitcher.switchFragment(
                    CategorySelectionFragment.getInstance(serializableProduct, topLevelCategory.getId()),
                    null, true, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; the adapter must not read from it after this point.
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
    }
}
