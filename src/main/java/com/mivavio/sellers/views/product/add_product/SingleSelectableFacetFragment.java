/*
 * Shows one facet of the product's subcategory as a single-choice list, one step in the facet
 * sequence shared with MultiSelectableFacetFragment. onCreate reads the product and facet index
 * from the arguments, opens a static Realm and builds the choice source behind the adapter;
 * onDestroy closes that Realm. Tapping a row records the choice and moves on at once to a new
 * fragment for the next index, multi-select or single-select according to the subcategory. On the
 * last facet, the footer with draft and save buttons is shown in place of the continue button.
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
import android.widget.LinearLayout;
import android.widget.ListView;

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

public class SingleSelectableFacetFragment extends ListFragment {
  private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
  private static final String POSITION = "POSITION";
  @BindView(android.R.id.list)
  ListView listView;
  @BindView(R.id.add_product_footer_buttons)
  LinearLayout addProductFooterLayout;
  @BindView(R.id.save_as_draft_button)
  Button saveDraftButton;
  @BindView(R.id.save_product)
  Button saveProductButton;
  @BindView(R.id.continue_layout)
  LinearLayout continueLayout;
  @BindView(R.id.continue_button)
  Button continueButton;
  /**
   * Zero-based index of this facet in facetsSource for the product's subcategory.
   */
  private int facetPosition;
  private FacetsSource facetsSource;
  private ApplicableFacetChoices applicableFacetChoices;
  private SerializableProduct serializableProduct;
  private ProductNavigationHandler productNavigationHandler;
  private FragmentSwitcher fragmentSwitcher;
  private Unbinder unBinder;
  /**
   * Opened in onCreate and closed in onDestroy; the sources and the next-facet lookup are built on
   * it.
   */
  private Realm staticRealmDB;

  public static SingleSelectableFacetFragment getInstance(SerializableProduct product, int position) {
    SingleSelectableFacetFragment singleSelectableFacetFragment = new SingleSelectableFacetFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SERIALIZABLE_PRODUCT, product);
    bundle.putInt(POSITION, position);
    singleSelectableFacetFragment.setArguments(bundle);
    return singleSelectableFacetFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments win over saved state; getInstance always sets them, so saved state is read only
    // for an instance created without them.
    if (getArguments() != null) {
      savedInstanceState = getArguments();
    }
    if (savedInstanceState != null) {
      serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_PRODUCT);
      facetPosition = savedInstanceState.getInt(POSITION);
      staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
      facetsSource = SpecProvider.getSpec().facetsSource(staticRealmDB);
      String subCategoryId = serializableProduct.getSubCategoryId();
      Facet currentFacetChoice = facetsSource.itemAtPosition(subCategoryId, facetPosition);
      // The choices, built from the facet id, subcategory and product, back both the adapter and
      // getSelectedPosition.
      applicableFacetChoices = SpecProvider.getSpec().applicableFacetChoices(staticRealmDB, currentFacetChoice.getId(), subCategoryId, serializableProduct);
      setListAdapter(new SingleSelectableFacetAdapter(applicableFacetChoices));
      setHasOptionsMenu(applicableFacetChoices.isOptional());
    } else {
      // Without arguments or saved state there is no product, so creation fails.
      throw new RuntimeException("not handled");
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_optional_facet, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@Nullable MenuItem item) {
    if (item != null && item.getItemId() == R.id.skip) {
      // The skip item is consumed even if the facet is required; the menu itself is only added for
      // optional facets.
      if (applicableFacetChoices.isOptional()) checkAndSwitchToNextFacet();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
    outState.putInt(POSITION, facetPosition);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    try {
      productNavigationHandler = (ProductNavigationHandler) getActivity();
      fragmentSwitcher = (FragmentSwitcher) getActivity();
    } catch (ClassCastException e) {
      throw new RuntimeException("Required interface not implemented");
    }
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Needs facetsSource from onCreate and the bound views from onCreateView. When a choice exists
    // or the facet is optional, the row is re-checked and continue shows, except on the last
    // facet, where the save footer replaces it: with 3 facets and facetPosition 2, 3 - 1 <= 2
    // holds. For a required facet with nothing chosen, the save footer is hidden.
    int count = facetsSource.getCount(serializableProduct.getSubCategoryId());
    int selectedPosition = getSelectedPosition();
    if (selectedPosition != -1 || applicableFacetChoices.isOptional()) {
      if (selectedPosition != -1) listView.setItemChecked(selectedPosition, true);
      continueLayout.setVisibility(View.VISIBLE);
      if (count - 1 <= facetPosition) {
        addProductFooterLayout.setVisibility(View.VISIBLE);
        continueLayout.setVisibility(View.GONE);
      }
    } else {
      addProductFooterLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Returns the index of the first checked choice, or -1 when none is checked or the list is
   * empty.
   */
  private int getSelectedPosition() {
    int selectedPosition = -1;
    int count = applicableFacetChoices.getCount();
    for (int i = 0; i < count; i++) {
      if (applicableFacetChoices.itemAtPosition(i).isChecked()) {
        selectedPosition = i;
        break;
      }
    }
    return selectedPosition;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.single_selectable_facet_fragment, container, false);
    unBinder = ButterKnife.bind(this, view);

    AppCompatActivity appCompatActivity = ((AppCompatActivity) getActivity());
    ActionBar actionBar = appCompatActivity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      Facet currentFacetChoice = facetsSource.itemAtPosition(serializableProduct.getSubCategoryId(), facetPosition);
      String localizedString = SpecProvider.getSpec().localizedTuv(currentFacetChoice.getLocalizedName());
      // The title gets the localized facet name plus a one-based step and the total: facetPosition
      // 0 of 4 facets gives (name, 1, 4).
      actionBar.setTitle(getResources().getString(R.string.facet_header_label,
          localizedString,
          (facetPosition + 1),
          facetsSource.getCount(serializableProduct.getSubCategoryId())));
    }
    // Single choice mode keeps at most one row checked, which is how onViewStateRestored shows the
    // stored selection.
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    // Continue advances without checking for a selection.
    continueButton.setOnClickListener(v -> checkAndSwitchToNextFacet());

    // Reset to VISIBLE first, so the product's flag alone decides the draft button's visibility.
    saveDraftButton.setVisibility(View.VISIBLE);
    if (serializableProduct.isHideDraftButton()) {
      saveDraftButton.setVisibility(View.GONE);
    }

    saveDraftButton.setOnClickListener(v -> productNavigationHandler.onSaveProduct(serializableProduct, ProductStatus.DRAFT));

    saveProductButton.setOnClickListener(v -> productNavigationHandler.onSaveProduct(serializableProduct, ProductStatus.APPROVAL_SUBMISSION_PENDING));

    return view;
  }

  @Override
  public void onListItemClick(ListView listItemView, View view, int position, long id) {
    // A tap checks the row and records the choice, then advances at once; on the last facet it
    // stays here and reveals the save footer instead.
    listView.setItemChecked(position, true);
    applicableFacetChoices.check(position);
    checkAndSwitchToNextFacet();
  }

  private void checkAndSwitchToNextFacet() {
    String subCategoryId = serializableProduct.getSubCategoryId();
    // Index facetPosition + 1 exists only while facetPosition is below count - 1. The
    // subcategory's multi-selectable facets decide the next fragment's type. The save footer is
    // hidden when moving on and shown when there is no next facet.
    if (facetsSource.getCount(subCategoryId) - 1 > facetPosition) {
      Facet nextFacetChoice = facetsSource.itemAtPosition(subCategoryId, facetPosition + 1);
      if (SubCategoriesService.findById(staticRealmDB, subCategoryId).getMultiSelectableFacets().contains(nextFacetChoice)) {
        fragmentSwitcher.switchFragment(MultiSelectableFacetFragment.getInstance(serializableProduct, facetPosition + 1), null, true, false);
      } else {
        fragmentSwitcher.switchFragment(SingleSelectableFacetFragment.getInstance(serializableProduct, facetPosition + 1), null, true, false);
      }
      addProductFooterLayout.setVisibility(View.GONE);
    } else {
      addProductFooterLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unBinder.unbind();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the Realm opened in onCreate.
    RealmDBService.Companion.closeRealmInstance(staticRealmDB);
  }
}
