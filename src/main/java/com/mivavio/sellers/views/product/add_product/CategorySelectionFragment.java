/*
 * Shows the categories under one top-level category and, on a tap, moves to sub-category selection
 * for the chosen category, passing the same product along. The product and top-level id come from
 * the arguments; onCreate opens the static Realm and wraps the categories source in a SimpleSource
 * filtered by that id, which feeds a CategorySelectionAdapter. The Realm stays open until
 * onDestroy, so the list reads from it throughout the fragment's life.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.service.sources.CategoriesSource;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class CategorySelectionFragment extends ListFragment {

    private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
    private static final String TOP_LEVEL_CATEGORY_ID = "TOP_LEVEL_CATEGORY_ID";

    private FragmentSwitcher fragmentSwitcher;

    private SerializableProduct serializableProduct;
    private String topLevelCategoryId;
    private Realm staticRealmDB;
    private Unbinder unBinder;

    /**
     * Packs the product and the top-level category id into the arguments read back in onCreate.
     */
    public static CategorySelectionFragment getInstance(SerializableProduct serializableProduct,
                                                        String topLevelCategoryId) {
        CategorySelectionFragment fragment = new CategorySelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        args.putString(TOP_LEVEL_CATEGORY_ID, topLevelCategoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement FragmentSwitcher; otherwise attaching fails with a
            // RuntimeException.
            this.fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("Required interface not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence here, so the saved state is read only when no arguments exist.
        if (getArguments() != null) savedInstanceState = getArguments();
        // Reached only when there are neither arguments nor saved state.
        if (savedInstanceState == null) throw new RuntimeException("not handled");
        serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_PRODUCT);
        topLevelCategoryId = savedInstanceState.getString(TOP_LEVEL_CATEGORY_ID);

        RealmDBService realmDBService = RealmDBService.Companion.getInstance();
        staticRealmDB = realmDBService.getRealmInstance(RealmDBType.STATIC);

        CategoriesSource categoriesSource = SpecProvider.getSpec().categoriesSource(staticRealmDB);

        // Adapts the two-argument categories source to the one-argument SimpleSource; both calls
        // read topLevelCategoryId at call time, so the list is always filtered by the current id.
        SimpleSource<Category> simpleSource = new SimpleSource<Category>() {
            @Override
            public int getCount() {
                return categoriesSource.getCount(topLevelCategoryId);
            }

            @Override
            public Category itemAtPosition(int pos) {
                // The cast is needed because the categories source returns a wider type than
                // Category.
                return (Category) categoriesSource.itemAtPosition(topLevelCategoryId, pos);
            }
        };

        CategorySelectionAdapter adapter = new CategorySelectionAdapter(simpleSource);
        setListAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        // Written with putSerializable; since the value is a String, the getString call in
        // onCreate still reads it back.
        outState.putSerializable(TOP_LEVEL_CATEGORY_ID, topLevelCategoryId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.single_selection_layout, container, false);
        unBinder = ButterKnife.bind(this, rootView);

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            // The title is built from a format string with the product-category label as its
            // argument.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources()
                    .getString(R.string.form_selection_value_select_parameter_label
                            , getResources().getString(R.string.form_product_category_label)));
        }

        return rootView;
    }

    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The adapter item at the tapped position; a null item leaves the screen unchanged.
        Category category = (Category) getListAdapter().getItem(position);

        if (category != null) {
            String categoryId = category.getId();
            SubCategorySelectionFragment subCategorySelectionFragment = SubCategorySelectionFragment
                    .getInstance(serializableProduct, categoryId);
            // Pushes sub-category selection for the chosen category, carrying the same product.
            fragmentSwitcher.switchFragment(subCategorySelectionFragment, null, true, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; the categories source used by the list must not be
        // read after this.
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
    }
}
