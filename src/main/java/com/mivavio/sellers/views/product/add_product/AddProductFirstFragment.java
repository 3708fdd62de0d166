/*
 * Shows the first page of the add-product form, prefilling title, description, category, price and
 * catalog visibility from a serializable product and writing edits back through an edit source.
 * onCreate restores the product from saved state or arguments and builds the edit source, which
 * onCreateView, validation and saveFragmentState then read and write. The host activity must
 * implement both the navigation handler and the fragment switcher, since continue, save-draft and
 * the category cell call into it. Continue and save-draft run the same validation chain, copy the
 * fields into the edit source, then pass the product to the navigation handler. Tearing down the
 * view also copies the current field values back before the bindings are released.
 */
package com.mivavio.sellers.views.product.add_product;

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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.CategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetChoicesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.sources.EditProductSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.PriceFormatter;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.FragmentSwitcher;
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
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.BaseSelectionInputCell;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.ProductCategoryInputCell;
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;

import java.util.List;

public class AddProductFirstFragment extends BaseFragmentLegacy implements UpPressHandler {

    /**
     * Key used both for the fragment arguments and for saved state, so onCreate can read the
     * product from either source with one lookup.
     */
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";
    @BindView(R.id.form_product_category_input_cell)
    ProductCategoryInputCell productCategoryInputCell;
    @BindView(R.id.product_primary_image)
    ImageView primaryImage;
    @BindView(R.id.title)
    FloatingHintEditText title;
    @BindView(R.id.description)
    FloatingHintEditText description;
    @BindView(R.id.price_layout)
    RelativeLayout priceLayout;
    @BindView(R.id.price)
    FloatingHintEditText price;
    @BindView(R.id.continue_button)
    Button continueButton;
    @BindView(R.id.save_draft_button)
    Button saveDraftButton;
    @BindView(R.id.product_catalog_visibility)
    ViewGroup productCatalogVisibility;
    /**
     * Set only when onCreateView has a context; validation and saveFragmentState check it for null
     * before use.
     */
    private Spinner productVisibilitySpinner;
    private ProductVisibilitySource productVisibilitySource;
    private Unbinder unBinder;
    private ProductNavigationHandler productNavigationHandler;
    private FragmentSwitcher fragmentSwitcher;
    private SerializableProduct serializableProduct;
    private EditProductSource editProductSource;

    /**
     * The product goes into the arguments bundle so it is still available if the framework
     * re-creates the fragment.
     */
    public static AddProductFirstFragment getInstance(SerializableProduct serializableProduct) {
        AddProductFirstFragment fragment = new AddProductFirstFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaching fails at once if the activity lacks either interface: the ClassCastException from
     * the casts is rethrown as a RuntimeException.
     */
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments because onSaveInstanceState stores the latest
        // product under the same key.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle == null) {
            //TODO Handle data being null as error
            throw new RuntimeException("not handled");
        }
        serializableProduct = (SerializableProduct) bundle.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);

        // Built here, before onCreateView, since the view setup reads name, description and
        // subcategory from it.
        editProductSource = SpecProvider.getSpec().editProductSource(getRealmDB(RealmDBType.STATIC), serializableProduct);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.add_product_first_fragment, container, false);
        unBinder = ButterKnife.bind(this, view);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.add_product));
        }

        String imagePath = serializableProduct.getPrimaryImage();
        Context context = getContext();
        // Without an image path the uri stays null, and Picasso then only shows the placeholder.
        String productImageUri = imagePath != null ? SpecProvider.getSpec().imagePathResolver().getUriPathForImage(context, imagePath) : null;

        Picasso.get()
                .load(productImageUri)
                .placeholder(SpecProvider.getSpec().placeholderImageSource().productDefaultImage())
                .into(this.primaryImage);

        //Set title
        String existingTitle = editProductSource.getName();
        title.setText(existingTitle);

        ProductDescription productDescription = editProductSource.getDescription();
        // Only a normal description is prefilled; any other description kind leaves the field
        // empty.
        if (productDescription instanceof ProductDescription.NormalDescription) {
            LocalizedStringKt localizedString = ((ProductDescription.NormalDescription) productDescription).getContent();
            //Set description
            String existingDescription = SpecProvider.getSpec().localizedTuv(localizedString);
            description.setText(existingDescription);
        }

        // The cell shows the three category names derived from the product's subcategory id;
        // tapping it opens top-level category selection.
        productCategoryInputCell.setDynamicDependency(this.getCategoryNamesContainer());
        productCategoryInputCell.setOnClickListener(productCategoryInputCellListener);

        // When the price is shown, an existing amount is formatted without a comma; with no price,
        // the hint names the home-region currency instead.
        if (shouldPriceVisible(editProductSource.getSubCategory())) {
            priceLayout.setVisibility(View.VISIBLE);

            //Set value in price filed
            PriceDTO priceDTO = serializableProduct.getPrice();
            if (priceDTO != null) {
                String existingPrice = PriceFormatter.INSTANCE.formatPriceWithoutComma(priceDTO.getAmount().doubleValue());
                price.setText(existingPrice);
            } else {
                String hintText = context.getString(R.string.form_add_product_price_hint,
                        SpecProvider.getSpec().homeRegionCurrency());
                price.setHint(hintText);
            }
        } else {
            priceLayout.setVisibility(View.GONE);
        }


        // Visible by default and hidden only when the product asks for it, so a re-created view
        // does not keep a stale visibility.
        saveDraftButton.setVisibility(View.VISIBLE);
        if (serializableProduct.isHideDraftButton()) {
            saveDraftButton.setVisibility(View.GONE);
        }

        // Draft saving goes through the same validation as continue, then stores the product with
        // DRAFT status.
        saveDraftButton.setOnClickListener(v -> {
            if (isInputDataValid()) {
                saveFragmentState();
                productNavigationHandler.onSaveProduct(serializableProduct, ProductStatus.DRAFT);
            }
        });


        // Without a context the spinner is never set up and stays null, which makes validation
        // report a missing visibility.
        if (context != null) {
            productVisibilitySpinner = productCatalogVisibility.findViewById(R.id.product_visibility_spinner);

            // The dropdown background is applied only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                productVisibilitySpinner.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dropdown));
            }

            ProductVisibilitySourceImpl visibilitySourceImpl = new ProductVisibilitySourceImpl(context);
            productVisibilitySource = visibilitySourceImpl;
            // The adapter gets the Select text as its default entry and the visibility names as
            // labels, so a stored visibility is mapped to an adapter position by name, not by the
            // source index.
            final DefaultValuedSpinnerAdapter adapter = DefaultValuedSpinnerAdapter.newInstance(context, new ProductCatalogVisibilityLabelSource(visibilitySourceImpl), context.getString(R.string.select), R.layout.custom_spinner_item_small_font_size);
            productVisibilitySpinner.setAdapter(adapter);

            this.productVisibilitySpinner.setOnItemSelectedListener(new DefaultValuedSpinnerOnItemSelectedListener() {

                @Override
                public void onItemSelected(int adapterPosition, View view) {
                    // The chosen item's text turns black; the null check covers callbacks that
                    // arrive without a view.
                    if (view != null) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                    }
                }

                @Override
                public void onNothingSelected(View v) {

                }
            });

            // Restores a stored visibility by finding the source item whose type equals it;
            // position stays -1 when no type matches.
            String productInternalVisibilityLabel = serializableProduct.getProductVisibility();
            if (StringUtils.isNotEmpty(productInternalVisibilityLabel)) {
                int visibilitySourceCount = productVisibilitySource.getCount();
                int position = -1;

                for (int index = 0; index < visibilitySourceCount; index++) {
                    ProductVisibilityData visibilityData = productVisibilitySource.itemAtPosition(index);

                    if (visibilityData.getType().equals(productInternalVisibilityLabel)) {
                        position = adapter.getPosition(visibilityData.getName());
                        break;
                    }
                }

                productVisibilitySpinner.setSelection(position);
            }

        }

        // Continue validates, saves the fields into the edit source, then hands the product to the
        // navigation handler for the next step.
        continueButton.setOnClickListener(v -> {
            if (isInputDataValid()) {
                saveFragmentState();
                productNavigationHandler.onProductDetailSubmitted(serializableProduct);
            }
        });

        return view;
    }

    /**
     * Both the info icon and its label open the same message dialog with an empty title; nothing
     * happens once the fragment is detached.
     */
    @OnClick({
            R.id.product_visibility_info,
            R.id.product_visibility_label,
    })
    public void showProductVisibilityInfo(View view) {
        if (getActivity() != null) {
            MessageDialogFragment.Companion
                    .newInstance(StringUtils.emptyString(), getString(R.string.product_visibility_info))
                    .show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Opens top-level category selection for the same product object.
     */
    private View.OnClickListener productCategoryInputCellListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            fragmentSwitcher.switchFragment(TopLevelCategorySelectionFragment.getInstance(serializableProduct),
                    null, true, false);
        }
    };

    /**
     * Price is shown only with a context, a known subcategory without capacity parameters, and an
     * MOQ visibility state other than MANDATORY; for example, a subcategory with capacity
     * parameters always hides it.
     */
    private boolean shouldPriceVisible(SubCategory subCategory) {
        return getContext() != null
                && subCategory != null
                && subCategory.isHasCapacityParameters() == false
                && MoqService.INSTANCE.getMoqVisibilityState(getContext()).equals(MOQVisibilityState.MANDATORY) == false;
    }

    /**
     * Shows the first validation error as a long toast and returns whether validation passed.
     */
    private boolean isInputDataValid() {
        ResultCode<String> resultCode = applyValidationAndGetErrorMessage();
        if (resultCode.isSuccess() == false) {
            String errorMessage = resultCode.getResultObject();
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
        return resultCode.isSuccess();
    }


    /**
     * Walks subcategory id to subcategory, its parent category and top-level category, and
     * localizes all three names. With no stored id or no matching subcategory, all three names are
     * null.
     */
    public BaseSelectionInputCell.CategoryNamesContainer getCategoryNamesContainer() {

        Realm realm = getRealmDB(RealmDBType.STATIC);
        String subCategoryId = serializableProduct.getSubCategoryId();
        SubCategory childCategory = subCategoryId != null ? SubCategoriesService.findById(realm, subCategoryId) : null;

        BaseSelectionInputCell.CategoryNamesContainer categoryNamesContainer;

        if (childCategory != null) {
            Category parentCategory = CategoriesService.findBySubCategory(realm, childCategory.getId());
            TopLevelCategory grandParentCategory = TopLevelCategoriesService.findByCategory(realm, parentCategory.getId());

            String childCategoryName = SpecProvider.getSpec().localizedTuv(childCategory.getLocalizedName());
            String parentCategoryName = SpecProvider.getSpec().localizedTuv(parentCategory.getLocalizedName());
            String grandParentCategoryName = SpecProvider.getSpec().localizedTuv(grandParentCategory.getLocalizedName());

            categoryNamesContainer = new BaseSelectionInputCell.CategoryNamesContainer(childCategoryName, parentCategoryName, grandParentCategoryName);
        } else {
            categoryNamesContainer = new BaseSelectionInputCell.CategoryNamesContainer(null, null, null);
        }

        return categoryNamesContainer;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onUpPressed() {
        return false;
    }

    /**
     * Copies the form into the edit source; it reads the bound views, so it must run before
     * unbind.
     */
    private void saveFragmentState() {
        editProductSource.setName(title.getText().toString());
        editProductSource.setDesc(description.getText().toString());

        SubCategory subCategory = editProductSource.getSubCategory();

        // Price is written only when the subcategory has no capacity parameters and the text
        // passes validatePrice; otherwise the edit source keeps its current price.
        if (subCategory != null && !subCategory.isHasCapacityParameters()
                && !TextUtils.isEmpty(price.getText().toString())
                && validatePrice(price.getText().toString())) {
            // The text already parsed in validatePrice, so this conversion does not throw here.
            Double priceToSet = Double.valueOf(price.getText().toString());
            String currencyToSet = SpecProvider.getSpec().homeRegionCurrency();
            PriceDTO dto = new PriceDTO(priceToSet, currencyToSet);
            editProductSource.updatePrice(dto);
        }


        // The selected label is mapped back to its internal type; a label the source cannot find
        // clears the visibility to null.
        if (productVisibilitySpinner != null && productVisibilitySource != null) {
            String productVisibilityStr = productVisibilitySpinner.getSelectedItem().toString();
            int position = productVisibilitySource.findPosition(productVisibilityStr);

            if (position > -1) {
                ProductVisibilityData data = productVisibilitySource.itemAtPosition(position);
                editProductSource.setProductVisibility(data.getType());
            } else {
                editProductSource.setProductVisibility(null);
            }
        }
    }

    /**
     * Starts as ERROR and becomes SUCCESS only when every check passes; checks run in order title,
     * description, category, visibility, price, and the first failure supplies the message.
     */
    private ResultCode<String> applyValidationAndGetErrorMessage() {
        ResultCode<String> resultCode = new ResultCode<>(ResultCode.code.ERROR);

        SubCategory subCategory = editProductSource.getSubCategory();

        // Trimming makes a whitespace-only title or description count as empty.
        if (TextUtils.isEmpty(title.getText().toString().trim())) {
            resultCode.setResultObject(getResources().getString(R.string.form_name_invalid));
        } else if (TextUtils.isEmpty(description.getText().toString().trim())) {
            resultCode.setResultObject(getResources().getString(R.string.form_description_invalid));
        } else if (productCategoryInputCell.applyValidationAndGetResult() == null) {
            resultCode.setResultObject(getResources().getString(R.string.form_category_invalid));
        } else if (productVisibilitySpinner == null || DefaultValuedSpinner.getSelectedItemPosition(productVisibilitySpinner) < 0) {
            resultCode.setResultObject(getResources().getString(R.string.select_product_visibility));
        } else if (shouldPriceVisible(subCategory) && !validatePrice(price.getText().toString())) {
            resultCode.setResultObject(getResources().getString(R.string.form_price_invalid));
        } else {
            resultCode.setStatus(ResultCode.code.SUCCESS);
        }

        return resultCode;
    }

    /**
     * Valid when the text parses to a number above zero and its part before the first '.' is
     * shorter than 18 characters. For example "12.50" gives 12.5 with 2 leading characters and
     * passes; "0" fails; an 18-digit whole number fails and is reported; unparsable text is
     * reported and returns false.
     */
    private boolean validatePrice(String price) {
        boolean isValid = false;
        try {
            double parsed = Double.parseDouble(price);
            if (parsed > 0) {
                isValid = true;
            }

            // With no '.', the whole string length is measured.
            int decimalIndex = price.indexOf('.');
            int length = decimalIndex != -1 ? decimalIndex : price.length();

            if (length >= 18) {
                isValid = false;
                CrashReportingManagerWrapper.INSTANCE.handledException(new InvalidPriceException(price));
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            CrashReportingManagerWrapper.INSTANCE.handledException(new InvalidPriceException(price));
        }
        return isValid;
    }

    /**
     * Builds "top-level - category - subcategory" from localized names; needs the edit source to
     * have a subcategory.
     */
    private String getFormattedCategoryString() {
        SubCategory subCategory = editProductSource.getSubCategory();
        Category category = CategoriesService.findBySubCategory(getRealmDB(RealmDBType.STATIC), subCategory.getId());
        TopLevelCategory topLevelCategory = TopLevelCategoriesService.findByCategory(getRealmDB(RealmDBType.STATIC),
                category.getId());
        return SpecProvider.getSpec().localizedTuv(topLevelCategory.getLocalizedName()) + " - "+
                SpecProvider.getSpec().localizedTuv(category.getLocalizedName()) + " - " +
                SpecProvider.getSpec().localizedTuv(subCategory.getLocalizedName());
    }

    /**
     * Joins the localized names of the product's facet choices that belong to the named facet with
     * " - "; an empty choice list gives an empty string.
     */
    private String getFormattedFacetString(String facetName) {
        List<String> facetChoiceIds = FacetsService.getFacetChoiceIdsForFacet(getRealmDB(RealmDBType.STATIC),
                facetName, serializableProduct.getFacetChoiceIds());
        StringBuilder finalFacetStringBuilder = new StringBuilder();
        for (int index = 0; index < facetChoiceIds.size(); index++) {
            String facetChoiceId = facetChoiceIds.get(index);
            FacetChoice facetChoice = FacetChoicesService.findById(getRealmDB(RealmDBType.STATIC), facetChoiceId);
            if (index == 0) {
                finalFacetStringBuilder.append(SpecProvider.getSpec().localizedTuv(facetChoice.getLocalizedName()));
            } else {
                finalFacetStringBuilder.append(" - ")
                        .append(SpecProvider.getSpec().localizedTuv(facetChoice.getLocalizedName()));
            }
        }
        return finalFacetStringBuilder.toString();
    }

    /**
     * Hides the keyboard using the root view's window token while the view still exists, then
     * saves the form before unbind clears the bound fields it reads.
     */
    @Override
    public void onDestroyView() {
        View focusedView = getView();

        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        saveFragmentState();
        super.onDestroyView();
        unBinder.unbind();
    }

    /**
     * Stores the product under the same key onCreate reads, so a re-created fragment restores it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
    }
}
