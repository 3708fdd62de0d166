/*
 * Lets the user pick one of the product's applicable colors from a three-column grid and
 * optionally name it. The choice is then added to or swapped into the product through
 * ApplicableColorSource, and the product goes back to the host through ColorSelectionHandler.
 * Product, choice type, current color and request code come from getInstance arguments. onCreate
 * reads them from saved state or those arguments, and onSaveInstanceState writes them back. A grid
 * tap reaches onItemClicked, which either opens the naming footer or, for the no-color id,
 * confirms at once; the submit button confirms only after validateColorName passes. The host
 * activity must implement ColorSelectionHandler and DialogFragmentStrategy.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.service.sources.ApplicableColorSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.DialogFragmentStrategy;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.coreui.widgets.ToastType;
import com.mivavio.coreui.widgets.ToastUtilKt;
import com.mivavio.sellers.views.product.add_product.ColorMapInfoDialogFragment;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

public class SelectColorFragment extends BaseFragmentLegacy implements ApplicableColorSection.OnItemClickListener {

    private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
    private static final String COLOR_CHOICE_TYPE = "COLOR_CHOICE_TYPE";
    private static final String CURRENT_SELECTED = "CURRENT_SELECTED";
    private static final String REQUEST_CODE = "REQUEST_CODE";
    /**
     * Color id of the no-color choice; picking it skips the name field.
     */
    private static final String NO_COLOR = "CNA";


    @BindView(R.id.grid_layout)
    RecyclerView gridView;

    @BindView(R.id.footer)
    LinearLayout footer;

    @BindView(R.id.finish_button)
    Button submitButton;

    @BindView(R.id.shadow)
    ImageView shadow;

    @BindView(R.id.color_name_edit_text)
    EditText colorNameEditText;

    @BindView(R.id.error_text_view)
    TextView errorTextView;

    @BindView(R.id.info_icon_color_name)
    ImageView colorNameInfoIcon;

    private String selectedColorId;
    private ColorSelectionHandler colorSelectionHandler;
    private SerializableProduct serializableProduct;
    private ColorChoiceType colorChoiceType;
    private int requestCode;
    private ColorMap currentSelectedColorMap;
    private DialogFragmentStrategy dialogFragmentStrategy;

    ApplicableColorSection adapter;
    private ApplicableColorSource applicableColorSource;

    private Unbinder unBinder;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any failure to cast the activity, such as one that does not implement
        // ColorSelectionHandler, becomes a RuntimeException during attach.
        try {
            colorSelectionHandler = (ColorSelectionHandler) getActivity();
        } catch (Exception exception) {
            throw new RuntimeException("not handled");
        }
    }

    public static SelectColorFragment getInstance(SerializableProduct serializableProduct, ColorChoiceType colorChoiceType, ColorMap currentSelectedColor, int requestCode) {
        SelectColorFragment selectColorFragment = new SelectColorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(COLOR_CHOICE_TYPE, colorChoiceType);
        bundle.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        bundle.putSerializable(CURRENT_SELECTED, currentSelectedColor);
        bundle.putInt(REQUEST_CODE, requestCode);
        selectColorFragment.setArguments(bundle);
        return selectColorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the original arguments, since both hold the same four keys. If
        // neither exists, the fragment cannot start.
        if (savedInstanceState == null)
            savedInstanceState = getArguments();
        if (savedInstanceState == null)
            throw new RuntimeException("not handled");
        serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_PRODUCT);
        colorChoiceType = (ColorChoiceType) savedInstanceState.getSerializable(COLOR_CHOICE_TYPE);
        currentSelectedColorMap = (ColorMap) savedInstanceState.getSerializable(CURRENT_SELECTED);
        requestCode = savedInstanceState.getInt(REQUEST_CODE);
        // Unlike the cast in onAttach, this cast is unguarded, so an activity without
        // DialogFragmentStrategy fails here with ClassCastException.
        dialogFragmentStrategy = (DialogFragmentStrategy) getActivity();
        // The color source is built over the static Realm database and the product. The grid
        // adapter and the add and swap calls in onColorConfirmed share it.
        applicableColorSource = SpecProvider.getSpec().applicableColorSource(getRealmDB(RealmDBType.STATIC), serializableProduct);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        outState.putSerializable(COLOR_CHOICE_TYPE, colorChoiceType);
        outState.putSerializable(CURRENT_SELECTED, currentSelectedColorMap);
        outState.putInt(REQUEST_CODE, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_color_fragment, container, false);
        unBinder = ButterKnife.bind(this, view);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(
                    getResources().getString(R.string.form_selection_value_select_parameter_label, getResources().getString(R.string.form_add_product_color_label)));
        }

        adapter = new ApplicableColorSection(applicableColorSource, this);

        // A current color whose id is not "DEFAULT_COLOR_KEY" is preselected in the grid with its
        // name filled in and the footer shown, so it can be confirmed without a tap. Otherwise the
        // footer stays hidden until onItemClicked.
        if (currentSelectedColorMap != null && !currentSelectedColorMap.getColorId().equals("DEFAULT_COLOR_KEY")) {
            selectedColorId = currentSelectedColorMap.getColorId();
            colorNameEditText.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
            adapter.setSelectedPositionWithColorId(currentSelectedColorMap.getColorId());
            colorNameEditText.setText(currentSelectedColorMap.getColorName());
            colorNameInfoIcon.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
        } else {
            colorNameEditText.setVisibility(View.GONE);
            colorNameInfoIcon.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        }
        gridView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 3);
        gridView.setLayoutManager(gridLayoutManager);
        colorNameInfoIcon.setOnClickListener(v -> {
            dialogFragmentStrategy.showDialogFragment(ColorMapInfoDialogFragment.Companion.getInstance(), null, true);
        });

        submitButton.setOnClickListener(v -> {
            // A failed check shows its message in errorTextView and leaves the fragment open.
            if(validateColorName())
                onColorConfirmed();
        });

        return view;
    }

    /**
     * Checks run in order and the first failure sets the message. A name over 30 characters fails
     * first (31 fails, 30 passes), then a name another color entry already uses, then an empty
     * name for a color id that already has an unnamed entry.
     */
    private boolean validateColorName() {
        if(colorNameEditText.getText().length()>30) {
            showError(getString(R.string.color_name_max_length));
            return false;
        } else if(checkIfColorNameAlreadyAdded()) {
            showError(getString(R.string.color_name_same_error));
            return false;
        } else if(checkIfTwoColorVariantPresentWithoutColorName()) {
            showError(getString(R.string.no_color_name_for_same_color_map));
            return false;
        }
        return true;
    }

    public void showError(String message) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(message);
    }

    /**
     * Only an empty name can fail here. It fails when another entry has the same color id,
     * compared ignoring case, and a null or empty name; for example, adding an id that already has
     * an unnamed entry, again with no name, fails. In SWAP mode the entry being replaced is
     * skipped, so saving it again unnamed passes.
     */
    private boolean checkIfTwoColorVariantPresentWithoutColorName() {
        if(getColorName().isEmpty()) {
            for(ColorMap colorMap : serializableProduct.getColorToSellerSKUListMap().keySet()){
                if(colorChoiceType == ColorChoiceType.SWAP && colorMap.equals(currentSelectedColorMap))
                    continue;
                String colorId = colorMap.getColorId();
                String colorName = colorMap.getColorName();
                if(selectedColorId.equalsIgnoreCase(colorId)) {
                    if(colorName == null || colorName.isEmpty()) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Compares the typed name, ignoring case, with every other entry's non-empty name, so "Navy"
     * matches "NAVY" but an empty typed name never matches. In SWAP mode the entry being replaced
     * is skipped.
     */
    private boolean checkIfColorNameAlreadyAdded() {
        for(ColorMap colorMap : serializableProduct.getColorToSellerSKUListMap().keySet()){
            if(colorChoiceType == ColorChoiceType.SWAP && colorMap.equals(currentSelectedColorMap))
                continue;
            String colorName = colorMap.getColorName();
            if(colorName!=null) {
                if(!colorName.isEmpty()) {
                    if(colorName.equalsIgnoreCase(getColorName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks for an exact match on the no-color id across all entries, with no SWAP exception.
     */
    private boolean checkIfNoColorAlreadyAdded() {
        for(ColorMap colorMap : serializableProduct.getColorToSellerSKUListMap().keySet()){
            if(colorMap.getColorId().equals(NO_COLOR))
                return true;
        }
        return false;
    }

    /**
     * Builds the new ColorMap from the selected id and the current text, so a no-color pick
     * confirmed from onItemClicked carries the empty name set there. ADD appends it and SWAP
     * replaces currentSelectedColorMap; only after that is the host told, with the original
     * request code.
     */
    private void onColorConfirmed() {
        ColorMap colorMap = new ColorMap(selectedColorId, getColorName());
        if (colorChoiceType.equals(ColorChoiceType.ADD))
            applicableColorSource.addColor(colorMap);
        else if (colorChoiceType.equals(ColorChoiceType.SWAP))
            applicableColorSource.swapColor(currentSelectedColorMap, colorMap);
        else
            throw new RuntimeException("not handled");

        colorSelectionHandler.onColorSelected(serializableProduct, requestCode);

    }

    private String getColorName() {
        return colorNameEditText.getText().toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; their fields stay null until onCreateView binds again.
        unBinder.unbind();
    }

    @Override
    public void onItemClicked(String selectedColorId) {
        this.selectedColorId = selectedColorId;
        colorNameEditText.setText("");
        footer.setVisibility(View.VISIBLE);
        if (!this.selectedColorId.equals(NO_COLOR)) {
            colorNameEditText.setVisibility(View.VISIBLE);
            colorNameInfoIcon.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            if (checkIfNoColorAlreadyAdded()) {
                ToastUtilKt.toast(getActivity(), getString(R.string.no_color_error_message), 0, ToastType.DEFAULT);
                colorSelectionHandler.onColorSelected(serializableProduct, requestCode);
            } else {
                onColorConfirmed();
            }
        }
    }

    /**
     * ADD appends the chosen color; SWAP replaces the current color, and the duplicate checks skip
     * that current color.
     */
    public enum ColorChoiceType {
        ADD,
        SWAP
    }
}
