/*
 * Lists the subcategories of one category from the static Realm database, records the tapped one
 * on a product being built, then returns to the first add-product screen. The product and category
 * id come from the arguments set in getInstance and are read in onCreate. An anonymous
 * SimpleSource filters every count and lookup by that category id. The static Realm opened in
 * onCreate stays open for the adapter's queries until onDestroy. Choosing a different subcategory
 * clears the product's color-to-SKU map and facet choices.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.service.sources.SubCategoriesSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.List;

public class SubCategorySelectionFragment extends ListFragment {
    private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private FragmentSwitcher fragmentSwitcher;
    private Unbinder unBinder;
    private SerializableProduct serializableProduct;
    private String categoryId;
    private Realm staticRealmDB;

    public static SubCategorySelectionFragment getInstance(SerializableProduct serializableProduct, String categoryId) {
        SubCategorySelectionFragment fragment = new SubCategorySelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        args.putString(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement FragmentSwitcher; if it does not, the cast fails
            // and attaching stops with a RuntimeException.
            fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (final ClassCastException e) {
            throw new RuntimeException("Required interface not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is used only when no arguments are set; a fragment built by getInstance
        // always has arguments, so they take precedence.
        Bundle bundle = savedInstanceState;
        if (getArguments() != null) {
            bundle = getArguments();
        }

        if (bundle == null) {
            throw new RuntimeException("not handled");
        }

        serializableProduct = (SerializableProduct) bundle.getSerializable(SERIALIZABLE_PRODUCT);
        categoryId = bundle.getString(CATEGORY_ID);
        // Kept open for the fragment's whole life because the data source below queries it on each
        // getCount and itemAtPosition call.
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        final SubCategoriesSource subCategoriesSource = SpecProvider.getSpec().subCategoriesSource(staticRealmDB);
        // Binds categoryId into every query, so the adapter sees only this category's
        // subcategories, with positions counted within that filtered set.
        SimpleSource<SubCategory> dataSource = new SimpleSource<SubCategory>() {
            @Override
            public int getCount() {
                return subCategoriesSource.getCount(categoryId);
            }

            @Override
            public SubCategory itemAtPosition(int position) {
                return (SubCategory) subCategoriesSource.itemAtPosition(categoryId, position);
            }
        };
        setListAdapter(new SubCategorySelectionAdapter(dataSource));
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        // Stored with putSerializable while onCreate reads it with getString; a String is
        // Serializable, so it comes back under the same key.
        outState.putSerializable(CATEGORY_ID, categoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.single_selection_layout, container, false);
        unBinder = ButterKnife.bind(this, v);
        // Assumes the host is an AppCompatActivity; the title inserts the sub-category label into
        // the select-parameter format string.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.form_selection_value_select_parameter_label, getResources().getString(R.string.form_add_product_sub_category_label)));
        }
        return v;
    }

    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        super.onListItemClick(l, v, position, id);
        SubCategory subCategory = (SubCategory) getListAdapter().getItem(position);

        // Picking the subcategory that is already set changes nothing. A first pick or a different
        // one resets the fields that depend on it.
        String existingSubCategoryId = serializableProduct.getSubCategoryId();
        if (existingSubCategoryId == null || (!subCategory.getId().equals(existingSubCategoryId))) {
            serializableProduct.setSubCategoryId(subCategory.getId());
            // Colors, SKUs and facet choices belong to the old subcategory, so the product's own
            // collections are cleared in place; null collections are skipped.
            LinkedHashMap<ColorMap, List<SerializableSellerSKU>> existingColorMap = serializableProduct.getColorToSellerSKUListMap();
            if (existingColorMap != null) {
                existingColorMap.clear();
            }
            List<String> existingFacetChoices = serializableProduct.getFacetChoiceIds();
            if (existingFacetChoices != null) {
                existingFacetChoices.clear();
            }
        }
        // Pops every entry above the one named after AddProductFirstFragment's class string; flag
        // 0 keeps that named entry, returning to that screen.
        getFragmentManager().popBackStack(AddProductFirstFragment.class.toString(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed here and not in onDestroyView because the adapter set in onCreate reads from this
        // Realm for the fragment's whole life.
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
    }
}
