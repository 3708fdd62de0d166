/*
 * Shows one facet of the product's subcategory as a checkable list where several choices may be
 * picked, as one step in a facet-by-facet sequence. onCreate reads the product and facet index
 * from the arguments, opens a static Realm and builds the choice source that backs the list;
 * onDestroy closes that Realm again. Tapping a row toggles a choice, and the add button moves to
 * the next facet once isSelected passes. On the last facet, the footer with draft and upload
 * buttons replaces the add button. Moving on creates a new fragment for index + 1, either
 * multi-select or single-select, depending on the subcategory's multi-selectable facets.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.service.sources.FacetsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;

public class MultiSelectableFacetFragment extends ListFragment implements View.OnClickListener {

  /**
   * Bundle keys used by getInstance, onCreate and onSaveInstanceState;
   * SingleSelectableFacetFragment uses the same string values, so both fragments read their
   * bundles the same way.
   */
  private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
  private static final String POSITION = "POSITION";
  @BindView(R.id.add_facet_choices_button)
  Button addFacetChoicesButton;
  @BindView(R.id.facet_footer_buttons)
  LinearLayout facetFooterLayout;
  @BindView(R.id.add_product_footer_buttons)
  LinearLayout addProductFooterButtons;

  @BindView(R.id.save_as_draft_button)
  Button saveDraftButton;

  @BindView(R.id.upload_product)
  Button uploadProductButton;

  private FacetsSource facetsSource;
  private ApplicableFacetChoices applicableFacetChoices;
  /**
   * Zero-based index of this facet in facetsSource for the product's subcategory; it drives the
   * title, which footer shows and the next index.
   */
  private int position;
  private SerializableProduct serializableProduct;
  private ProductNavigationHandler productNavigationHandler;
  private FragmentSwitcher fragmentSwitcher;
  private Unbinder unBinder;
  /**
   * Opened in onCreate and closed in onDestroy; facetsSource, applicableFacetChoices and the
   * next-facet lookup are built on it, so it must stay open for the fragment's whole life.
   */
  private Realm staticRealmDB;

  /**
   * Puts the product and facet index into the arguments bundle, which the framework keeps when it
   * re-creates the fragment.
   */
  public static MultiSelectableFacetFragment getInstance(SerializableProduct product, int position) {
    MultiSelectableFacetFragment multiSelectableFacetFragment = new MultiSelectableFacetFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SERIALIZABLE_PRODUCT, product);
    bundle.putInt(POSITION, position);
    multiSelectableFacetFragment.setArguments(bundle);
    return multiSelectableFacetFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments take priority over saved state; getInstance always sets them, so saved state is
    // read only for an instance created without them.
    if (getArguments() != null) {
      savedInstanceState = getArguments();
    }
    if (savedInstanceState != null) {
      serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_PRODUCT);
      position = savedInstanceState.getInt(POSITION);
      staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
      facetsSource = SpecProvider.getSpec().facetsSource(staticRealmDB);
      String subCategoryId = serializableProduct.getSubCategoryId();
      // Looks up the facet at this index, then asks the spec for its choices, built from the facet
      // id, subcategory and product; the same object backs the adapter and the checks in
      // isSelected.
      Facet currentFacetChoice = facetsSource.itemAtPosition(subCategoryId, position);
      applicableFacetChoices = SpecProvider.getSpec().applicableFacetChoices(staticRealmDB, currentFacetChoice.getId(), subCategoryId, serializableProduct);
      setListAdapter(new MultiSelectableFacetAdapter(applicableFacetChoices));
      setHasOptionsMenu(applicableFacetChoices.isOptional());
    } else {
      // With neither arguments nor saved state there is no product to show, so creation fails
      // outright.
      throw new RuntimeException("not handled");
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_optional_facet, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@Nullable MenuItem item) {
    // The skip item is consumed even when the facet is required, so it never reaches super; the
    // menu itself is only added for optional facets.
    if (item != null && item.getItemId() == R.id.skip) {
      if (applicableFacetChoices.isOptional()) nextFacet();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Casts the host activity to both interfaces, so a host lacking either one fails at attach
    // time rather than on the first button press.
    try {
      productNavigationHandler = (ProductNavigationHandler) getActivity();
      fragmentSwitcher = (FragmentSwitcher) getActivity();
    } catch (ClassCastException e) {
      throw new RuntimeException("Required interface not implemented");
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
    outState.putInt(POSITION, position);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    String subCategoryId = serializableProduct.getSubCategoryId();
    int count = facetsSource.getCount(subCategoryId);
    // This runs after onCreate and onCreateView, so facetsSource and the bound footers exist.
    // Example: with 5 facets and position 4, 5 - 1 <= 4 holds, so this is the last step and the
    // draft/upload footer replaces the add-choices footer; at position 2 the add-choices footer
    // shows.
    if (count - 1 <= position) {
      addProductFooterButtons.setVisibility(View.VISIBLE);
      facetFooterLayout.setVisibility(View.GONE);
    } else {
      addProductFooterButtons.setVisibility(View.GONE);
      facetFooterLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_multi_selectable_facet, container, false);
    unBinder = ButterKnife.bind(this, view);

    // The title shows the localized facet name and a one-based step count: position 2 of 5 facets
    // passes (name, 3, 5) to the format string.
    AppCompatActivity appCompatActivity = ((AppCompatActivity) getActivity());
    ActionBar actionBar = appCompatActivity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      Facet currentFacetChoice = facetsSource.itemAtPosition(serializableProduct.getSubCategoryId(), position);
      String localizedString = SpecProvider.getSpec().localizedTuv(currentFacetChoice.getLocalizedName());

      actionBar.setTitle(getResources().getString(R.string.facet_header_label,
          localizedString,
          (position + 1),
          facetsSource.getCount(serializableProduct.getSubCategoryId())));
    }

    addFacetChoicesButton = view.findViewById(R.id.add_facet_choices_button);
    addFacetChoicesButton.setOnClickListener(this);

    // Visibility is reset to VISIBLE first, so the product's flag alone decides whether the draft
    // button shows.
    this.saveDraftButton.setVisibility(View.VISIBLE);
    if (this.serializableProduct.isHideDraftButton()) {
      this.saveDraftButton.setVisibility(View.GONE);
    }

    this.saveDraftButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        productNavigationHandler.onSaveProduct(serializableProduct, ProductStatus.DRAFT);
      }
    });

    this.uploadProductButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Upload is refused, with a toast from isSelected, while a required facet has no checked
        // choice.
        if (isSelected()) {
          productNavigationHandler.onSaveProduct(serializableProduct, ProductStatus.APPROVAL_SUBMISSION_PENDING);
        }
      }
    });

    return view;
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    /* Toggle the check-box and mirror its state in the choices. */
    MultiSelectableFacetView facetView = (MultiSelectableFacetView) v;
    // The cast relies on every row being a MultiSelectableFacetView. Its check box takes no
    // clicks, so this row click is the only path that flips it.
    CheckBox checkBox = facetView.checkBox;
    checkBox.toggle();
    if (checkBox.isChecked()) {
      applicableFacetChoices.check(position);
    } else {
      applicableFacetChoices.unCheck(position);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unBinder.unbind();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the Realm opened in onCreate; onDestroyView only releases the view bindings.
    RealmDBService.Companion.closeRealmInstance(staticRealmDB);
  }

  @Override
  public void onClick(View v) {
    // Stays on this facet, showing a toast, until the requirement in isSelected is met.
    if (!isSelected()) return;
    nextFacet();
  }

  private void nextFacet() {
    String subCategoryId = serializableProduct.getSubCategoryId();
    // Does nothing on the last facet. Otherwise, if the next facet is one of the subcategory's
    // multi-selectable facets, this class is used; any other facet gets the single-select
    // fragment.
    if (facetsSource.getCount(subCategoryId) - 1 > position) {
      Facet nextFacetChoice = facetsSource.itemAtPosition(subCategoryId, position + 1);
      if (SubCategoriesService.findById(staticRealmDB, subCategoryId).getMultiSelectableFacets().contains(nextFacetChoice)) {
        fragmentSwitcher.switchFragment(MultiSelectableFacetFragment.getInstance(serializableProduct, position + 1), null, true, false);
      } else {
        fragmentSwitcher.switchFragment(SingleSelectableFacetFragment.getInstance(serializableProduct, position + 1), null, true, false);
      }
    }
  }

  private boolean isSelected() {
    // Starts true for optional facets, so they pass with nothing checked; a required facet needs
    // at least one checked choice, and an empty choice list passes only when the facet is
    // optional.
    boolean found = applicableFacetChoices.isOptional();
    int count = applicableFacetChoices.getCount();

    for (int i = 0; i < count; i++) {
      if (applicableFacetChoices.itemAtPosition(i).isChecked()) {
        found = true;
        break;
      }
    }
    if (!found) {
      Toast.makeText(getContext(), getString(R.string.facet_choice_selection_needed), Toast.LENGTH_SHORT).show();
    }
    return found;
  }
}
