/*
 * Shows the first step of editing an approved product: it fills a form with the product's image,
 * title, description, price, category path, facet choices and catalog visibility. It reads the
 * product from its arguments or from saved state and builds an edit source from it and the static
 * Realm database. The form's values come from the product and that source. saveFragmentState
 * copies the edits back into the product and the edit source, and it runs both on pause and on
 * Continue. After saving, Continue validates the form: on success it hands the product to the host
 * activity's navigation handler, and otherwise it shows the first error in a toast. Price is shown
 * and saved only when the subcategory has no capacity parameters and MOQ visibility is not
 * mandatory.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.CategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetChoicesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.sources.EditProductSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.PriceFormatter;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.UpPressHandler;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.add_product.dialog.MessageDialogFragment;
import com.mivavio.sellers.views.product.add_product.source.ProductCatalogVisibilityLabelSource;
import com.mivavio.sellers.views.product.add_product.source.ProductVisibilityData;
import com.mivavio.sellers.views.product.add_product.source.ProductVisibilitySource;
import com.mivavio.sellers.views.product.add_product.source.ProductVisibilitySourceImpl;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.util.ResultCode;

import java.util.List;

/**
 * Form fragment for an approved product's basic details; as an UpPressHandler it reports false for
 * every up press.
 */
public class EditProductFirstFragment extends BaseFragmentLegacy implements UpPressHandler {
    /**
     * One key serves both the creation arguments and the saved instance state, so onCreate can
     * read the product from either bundle.
     */
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";

    @BindView(R.id.product_primary_image) ImageView primaryImage;
    @BindView(R.id.title) FloatingHintEditText title;
    @BindView(R.id.description) FloatingHintEditText description;
    @BindView(R.id.price_layout) RelativeLayout priceLayout;
    @BindView(R.id.price) FloatingHintEditText price;
    @BindView(R.id.category_value) TextView categoryValue;
    @BindView(R.id.facets_layout) LinearLayout facetsLayout;
    @BindView(R.id.continue_button) Button continueButton;
    @BindView(R.id.product_catalog_visibility) ViewGroup productCatalogVisibility;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unBinder;
    /**
     * The host activity, cast in onAttach; Continue hands it the edited product on successful
     * validation.
     */
    private ProductNavigationHandler productNavigationHandler;
    private SerializableProduct sApprovedProduct;
    private EditProductSource editProductSource;
    /**
     * Set only when onCreateView has a context; stays null otherwise, which saveFragmentState
     * skips and validation treats as an error.
     */
    private Spinner productVisibilitySpinner;
    private ProductVisibilitySource productVisibilitySource;

    /**
     * Stores the product under the shared key so onCreate finds it in the arguments on first
     * creation.
     */
    public static EditProductFirstFragment getInstance(SerializableProduct product) {
        EditProductFirstFragment editProductFirstFragment = new EditProductFirstFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, product);
        editProductFirstFragment.setArguments(arguments);
        return editProductFirstFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement ProductNavigationHandler fails here at attach time,
        // not later when Continue is pressed.
        try {
            productNavigationHandler = (ProductNavigationHandler) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("Required interface not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a product carrying edits from before recreation
        // replaces the original; if neither bundle exists, creation fails.
        Bundle bundle = savedInstanceState;
        if (bundle == null)
            bundle = getArguments();
        if (bundle == null)
            throw new RuntimeException("not handled");

        sApprovedProduct = (SerializableProduct) bundle.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);
        // Built once per creation; every later read of name, description, subcategory, facets and
        // every price or visibility update goes through this source.
        editProductSource = SpecProvider.getSpec().editProductSource(
                getRealmDB(RealmDBType.STATIC),
                sApprovedProduct);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.edit_product_first, container, false);
        // Fills the @BindView fields, which every step below relies on.
        unBinder = ButterKnife.bind(this, rootView);


        Context context = getContext();
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getResources().getString(R.string.edit_product));
        }

        // Loads the resolved image location into the header and shows the default product image
        // while it loads.
        Picasso.get()
                .load(SpecProvider.getSpec().imagePathResolver().getUriPathForImage(
                        getContext(), sApprovedProduct.getPrimaryImage()))
                .placeholder(SpecProvider.getSpec().placeholderImageSource().productDefaultImage())
                .into(primaryImage);

        title.setText(editProductSource.getName());

        ProductDescription productDescription = editProductSource.getDescription();
        // Only a plain description is editable; any other kind disables the field and shows amber
        // placeholder text instead of the content.
        if (productDescription instanceof ProductDescription.NormalDescription) {
            LocalizedStringKt localizedContent = ((ProductDescription.NormalDescription) productDescription).getContent();
            description.setText(SpecProvider.getSpec().localizedTuv(localizedContent));
        } else {
            description.setTextColor(ContextCompat.getColor(context, R.color.zl_colorAmber));
            description.setEnabled(false);
            description.setText(context.getString(R.string.rich_description_placeholder));
        }

        // The same subcategory and MOQ check is applied again when saving and validating, so a
        // hidden price is never read or checked.
        boolean shouldPriceDisplay = shouldPriceDisplay(editProductSource.getSubCategory());
        if (shouldPriceDisplay) {
            priceLayout.setVisibility(View.VISIBLE);
            PriceDTO priceDTO = sApprovedProduct.getPrice();
            // The hint includes the home region currency, which is also the currency attached to
            // the price on save.
            String template = getContext().getString(R.string.form_add_product_price_hint, SpecProvider.getSpec().homeRegionCurrency());
            price.setHint(template);
            if (priceDTO != null) {
                price.setText(PriceFormatter.INSTANCE.formatPriceWithoutComma(priceDTO.getAmount().doubleValue()));
            } else {
                // With no stored price the field starts empty, which validatePrice rejects until
                // the seller enters a positive number.
                price.setText("");
            }
        } else {
            priceLayout.setVisibility(View.GONE);
        }

        categoryValue.setText(getFormattedCategoryString());

        if (context != null) {
            productVisibilitySpinner = productCatalogVisibility.findViewById(R.id.product_visibility_spinner);
            // The custom dropdown background is applied only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                productVisibilitySpinner.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dropdown));
            }
            productVisibilitySource = new ProductVisibilitySourceImpl(context);
            // The adapter shows the visibility labels together with a "select" default entry, so
            // the spinner can start with no real choice made.
            DefaultValuedSpinnerAdapter adapter = DefaultValuedSpinnerAdapter.newInstance(context,
                    new ProductCatalogVisibilityLabelSource((ProductVisibilitySourceImpl) productVisibilitySource),
                    context.getString(R.string.select),
                    R.layout.custom_spinner_item_small_font_size);

            productVisibilitySpinner.setAdapter(adapter);

            // Turns the text of the selected item's view black once a choice is made.
            productVisibilitySpinner.setOnItemSelectedListener(new DefaultValuedSpinnerOnItemSelectedListener() {
                @Override
                public void onItemSelected(int position, View view) {
                    if (view != null) {
                        ((TextView) view).setTextColor(
                                getResources().getColor(R.color.black));
                    }
                }

                @Override
                public void onNothingSelected(View nothingSelected) {
                }
            });

            // Preselect the spinner entry matching the product's stored visibility type
            String inProductDomainVisibility = sApprovedProduct.getProductVisibility();
            // Stays -1 when no visibility type matches the product's stored value.
            int selectedPosition = -1;
            if (StringUtils.isNotEmpty(inProductDomainVisibility)) {
                for (int i = 0; i < productVisibilitySource.getCount(); ++i) {
                    ProductVisibilityData visibilityData = productVisibilitySource.itemAtPosition(i);
                    // Matching uses the stored domain type, but the spinner position is looked up
                    // in the adapter by the item's display name rather than reusing the source
                    // index i.
                    if (visibilityData.getType().equals(inProductDomainVisibility)) {
                        selectedPosition = adapter.getPosition(visibilityData.getName());
                        break;
                    }
                }
                // A selection is applied only when the product has a stored visibility, so
                // products without one keep the default entry.
                productVisibilitySpinner.setSelection(selectedPosition);
            }
        }

        // Adds one row per facet, each showing the facet name and the product's chosen values; the
        // whole section is hidden when there are no facets.
        int facetCount = editProductSource.getFacetCount();
        if (facetCount > 0) {
            facetsLayout.setVisibility(View.VISIBLE);

            // Clears any existing children first so rows are not added twice.
            facetsLayout.removeAllViews();
            for (int i = 0; i < facetCount; i++) {
                Facet facet = editProductSource.facetAtPosition(i);
                RelativeLayout facetLayout = (RelativeLayout) inflater.inflate(R.layout.facet_layout, facetsLayout, false);
                TextView facetName = facetLayout.findViewById(R.id.facet);
                facetName.setText(SpecProvider.getSpec().localizedTuv(facet.getLocalizedName()));
                TextView facetChoices = facetLayout.findViewById(R.id.facet_choices);
                facetChoices.setText(getFormattedFacetString(facet.getId()));

                facetsLayout.addView(facetLayout, i);
            }
        } else {
            facetsLayout.setVisibility(View.GONE);
        }

        // Saving runs before validation so that the product passed to the handler carries the
        // current field values. Validation itself reads the widgets directly.
        continueButton.setOnClickListener(v -> {
            saveFragmentState();
            ResultCode<String> resultCode = applyValidationAndGetErrorMessage();
            if (resultCode.getStatus().equals(ResultCode.code.SUCCESS)) {
                productNavigationHandler.onProductDetailSubmitted(sApprovedProduct);
            } else {
                String errorMessage = resultCode.getResultObject();
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
            }
        });

        return rootView;
    }

    @OnClick({R.id.product_visibility_info, R.id.product_visibility_label})
    public void showProductVisibilityInfo(View view) {
        // Skipped when the fragment has no activity, since the dialog needs the activity's
        // fragment manager.
        if (getActivity() != null) {
            MessageDialogFragment.Companion.newInstance(
                    StringUtils.emptyString(), getString(R.string.product_visibility_info))
                    .show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Hides the up button explicitly when the view state is restored.
     *
     * @param savedInstanceState instance
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Copies the form into the product and the edit source. The title replaces the name's
     * localized value, and the description is rebuilt from the field text and the existing
     * description. Price and visibility are handled only when they apply.
     */
    private void saveFragmentState() {
        sApprovedProduct.setName(
                sApprovedProduct.getName()
                        .withLocalizedTuv(title.getText().toString())
        );
        sApprovedProduct.setDescription(ProductDescription.Companion.createFrom(
                description.getText().toString(),
                sApprovedProduct.getDescription()));

        boolean shouldPriceDisplay = shouldPriceDisplay(editProductSource.getSubCategory());
        // An invalid or empty price is not saved, so the previously stored price stays; for
        // example "12.50" saves 12.5 in the home currency, but "0" saves nothing.
        if (shouldPriceDisplay && validatePrice(price.getText().toString())) {
            Double productPrice = Double.valueOf(price.getText().toString());
            String currency = SpecProvider.getSpec().homeRegionCurrency();
            PriceDTO priceDTO = new PriceDTO(productPrice, currency);
            editProductSource.updatePrice(priceDTO);
        }

        if (productVisibilitySpinner != null && productVisibilitySource != null) {
            // The spinner's item text is mapped back to the visibility source; if it is not found
            // (findPosition gives -1), the visibility is cleared to null.
            int selectedVisibilityPosition = productVisibilitySource.findPosition(productVisibilitySpinner.getSelectedItem().toString());
            if (selectedVisibilityPosition > -1) {
                ProductVisibilityData productVisibilityData = productVisibilitySource.itemAtPosition(selectedVisibilityPosition);
                String inDomainProductVisibility = productVisibilityData.getType();
                editProductSource.setProductVisibility(inDomainProductVisibility);
            } else {
                editProductSource.setProductVisibility(null);
            }
        }
    }

    /**
     * Checks title, description, price and then visibility in that order, and reports only the
     * first failure. The status stays ERROR unless every check passes. Title and description are
     * trimmed, so whitespace-only text fails.
     */
    private ResultCode<String> applyValidationAndGetErrorMessage() {
        ResultCode<String> resultCode = new ResultCode<>(ResultCode.code.ERROR);
        SubCategory subCategoryVM = editProductSource.getSubCategory();

        if (TextUtils.isEmpty(title.getText().toString().trim())) {
            resultCode.setResultObject(getResources().getString(R.string.form_name_invalid));
        } else if (TextUtils.isEmpty(description.getText().toString().trim())) {
            resultCode.setResultObject(getResources().getString(R.string.form_description_invalid));
        } else if (shouldPriceDisplay(subCategoryVM) && !validatePrice(price.getText().toString())) {
            resultCode.setResultObject(getResources().getString(R.string.form_price_invalid));
        } else if (productVisibilitySpinner == null
                || DefaultValuedSpinner.getSelectedItemPosition(productVisibilitySpinner) < 0) {
            resultCode.setResultObject(getResources().getString(R.string.select_product_visibility));
        } else {
            resultCode.setStatus(ResultCode.code.SUCCESS);
        }
        return resultCode;
    }

    /**
     * Price applies only when the subcategory has no capacity parameters and MOQ visibility is not
     * MANDATORY; if either condition fails, the price is hidden, skipped on save and not
     * validated.
     */
    private boolean shouldPriceDisplay(SubCategory subCategoryVM) {
        return !subCategoryVM.isHasCapacityParameters() &&
                !MoqService.INSTANCE.getMoqVisibilityState(getContext()).equals(MOQVisibilityState.MANDATORY);
    }

    /**
     * Accepts only a number above zero: "5" gives true, while "0", "-3", "" and "abc" give false
     * (the last two through the caught NumberFormatException).
     */
    private boolean validatePrice(String priceString) {
        boolean result = false;
        try {
            result = Double.parseDouble(priceString) > 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Walks up from the subcategory to its category and then its top-level category in the static
     * database, giving text such as "Top - Middle - Sub" in localized names.
     */
    private String getFormattedCategoryString() {
        SubCategory subCategoryVM = editProductSource.getSubCategory();
        Category categoryVM = CategoriesService.findBySubCategory(this.getRealmDB(RealmDBType.STATIC),
                subCategoryVM.getId());
        TopLevelCategory topLevelCategoryVM = TopLevelCategoriesService.findByCategory(this.getRealmDB(RealmDBType.STATIC),
                categoryVM.getId());

        String topCategoryName = SpecProvider.getSpec().localizedTuv(topLevelCategoryVM.getLocalizedName());
        String categoryName = SpecProvider.getSpec().localizedTuv(categoryVM.getLocalizedName());
        String subCategoryName = SpecProvider.getSpec().localizedTuv(subCategoryVM.getLocalizedName());

        return topCategoryName + " - " + categoryName + " - " + subCategoryName;
    }

    /**
     * Narrows the product's chosen choice ids to those belonging to this facet and joins their
     * localized names with " - ". One choice gives just its name, two give "A - B", and none gives
     * an empty string.
     */
    private String getFormattedFacetString(String facetId) {
        List<String> facetChoiceIds = FacetsService.getFacetChoiceIdsForFacet(this.getRealmDB(RealmDBType.STATIC), facetId, sApprovedProduct.getFacetChoiceIds());
        StringBuilder facetChoicesString = new StringBuilder();
        for (int i = 0; i < facetChoiceIds.size(); i++) {
            String facetChoiceId = facetChoiceIds.get(i);

            FacetChoice facetChoice = FacetChoicesService.findById(this.getRealmDB(RealmDBType.STATIC), facetChoiceId);
            if (i == 0) {
                facetChoicesString.append(SpecProvider.getSpec().localizedTuv(facetChoice.getLocalizedName()));
            } else {
                facetChoicesString.append(" - ").append(SpecProvider.getSpec().localizedTuv(facetChoice.getLocalizedName()));
            }
        }
        return facetChoicesString.toString();
    }

    @Override
    public void onPause() {
        // Saving on pause keeps the product current before onSaveInstanceState writes it out.
        saveFragmentState();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (view != null) {
            // Hides the soft keyboard while the view's window token is still available.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onDestroyView();
        // Clears the bound view fields after the view is torn down, so they are null until the
        // next onCreateView.
        unBinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the product, including the edits saved in onPause, so onCreate can restore it
        // instead of the original arguments.
        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, sApprovedProduct);
    }

    @Override
    public boolean onUpPressed() {
        return false;
    }
}
