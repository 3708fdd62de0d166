/*
 * RecyclerView adapter for the product-edit screen that shows one card per seller SKU entry,
 * grouped by color, from the backing `AddNewSellerSKUSource`. When the applicable color source
 * reports colors, one extra trailing position shows a placeholder card that opens color selection
 * to add another entry. Binding a SKU card fills its color row, a horizontal image strip and
 * either a capacity row or a size/quantity row, and wires taps to fragments opened through the
 * shared `FragmentSwitcher`. Entries that are not editable get toasts instead of editors, and the
 * cross button removes an entry and redraws the whole list.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.sources.AddNewSellerSKUItemSource;
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource;
import com.mivavio.sellers.service.sources.ApplicableColorSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class AddNewSellerSKUSourceAdapter extends RecyclerView.Adapter {

    /**
     * Realm used to resolve each card's color id into its stored variant choice.
     */
    private final Realm staticRealmDB;
    private final ImageReceiver imageReceiver;
    private final SerializableProduct serializableProduct;
    private final FragmentSwitcher fragmentSwitcher;
    /**
     * Backing list of SKU entries; its count is the number of SKU cards, and its
     * `hasCapacity`/`hasSize` flags decide the rows of every card.
     */
    private final AddNewSellerSKUSource source;
    private final int ADD_SELLER_SKU_ITEM_TYPE = 1;
    private final int ADDED_SELLER_SKU_ITEM_TYPE = 2;
    /**
     * Its count decides whether the trailing add placeholder exists at all.
     */
    private final ApplicableColorSource applicableColorSource;

    public AddNewSellerSKUSourceAdapter(Realm staticRealmDB,
                                        ImageReceiver imageReceiver,
                                        SerializableProduct serializableProduct,
                                        FragmentSwitcher fragmentSwitcher,
                                        AddNewSellerSKUSource source,
                                        ApplicableColorSource applicableColorSource) {
        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
        this.fragmentSwitcher = fragmentSwitcher;
        this.source = source;
        this.imageReceiver = imageReceiver;
        this.applicableColorSource = applicableColorSource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Both layouts are cast to `CardView`, so each layout's root must be a `CardView` or
        // inflation here throws `ClassCastException`.
        CardView view;
        if (viewType == ADD_SELLER_SKU_ITEM_TYPE) {
            view = (CardView) layoutInflater.inflate(R.layout.placeholder_seller_sku_card, parent, false);
            viewHolder = new PlaceholderVH(view);
        } else if (viewType == ADDED_SELLER_SKU_ITEM_TYPE) {
            view = (CardView) layoutInflater.inflate(R.layout.new_seller_sku_card, parent, false);
            viewHolder = new ColorGroupedNewSellerSKUVH(view);
        } else {
            // `getItemViewType` only returns the two constants, so this branch fires only if a new
            // view type is added without a holder.
            throw new RuntimeException("not handled");
        }

        return viewHolder;
    }

    private void showSkuNonEditableError(Context context) {
        Toast.makeText(context, context.getString(R.string.sku_non_editable_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last SKU entry is the placeholder slot; for example, with 3
        // entries, positions 0–2 are SKU cards and position 3 is the placeholder if any colors are
        // applicable.
        if (position == source.getCount()) {
            if (applicableColorSource != null && applicableColorSource.getCount() > 0) {
                return ADD_SELLER_SKU_ITEM_TYPE;
            }
        }
        return ADDED_SELLER_SKU_ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        // The extra slot is dropped only when the color source exists and is empty; e.g. 3 entries
        // with 0 applicable colors gives 3 items, and with 2 colors gives 4.
        if (applicableColorSource != null && applicableColorSource.getCount() == 0) {
            return this.source.getCount();
        } else {
            return this.source.getCount() + 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorGroupedNewSellerSKUVH) {
            ColorGroupedNewSellerSKUVH productVH = (ColorGroupedNewSellerSKUVH) holder;
            // Stored on the holder so the cross listener reads the position from the latest bind
            // when it is clicked.
            productVH.position = position;
            // This local `source` is the single entry and shadows the list field, so list-wide
            // calls below go through `this.source`.
            AddNewSellerSKUItemSource source = this.source.itemAtPosition(position);
            final ColorMap colorMap = source.getColorMap();

            VariantParameterChoice color = VariantParameterChoiceService.findById(staticRealmDB, colorMap.getColorId());
            // The drawable is chosen from the resolved choice's id, not directly from the color
            // map.
            VariantParameterChoiceService.setDrawable(productVH.colorImage, color.getId());
            productVH.colorLabelTV.setText(productVH.itemView.getResources().getString(R.string.color));

            String colorName;

            // A non-empty custom name on the color map wins; otherwise the stored choice's
            // localized name is shown.
            if (colorMap.getColorName() != null && !colorMap.getColorName().isEmpty()) {
                colorName = colorMap.getColorName();
            } else {
                colorName = SpecProvider.getSpec().localizedTuv(color.getLocalizedName());
            }

            productVH.colorNameTV.setText(colorName);

            if (source.isEditable()) {
                // Editable entries open color selection in SWAP mode for this entry's color map.
                productVH.colorLayout.setOnClickListener(view -> fragmentSwitcher.switchFragment(SelectColorFragment.getInstance(serializableProduct, SelectColorFragment.ColorChoiceType.SWAP, colorMap,
                        ProductModifierSource.EDIT_PRODUCT.getId()), null, true));
            } else {
                productVH.colorLayout.setOnClickListener(v -> showSkuNonEditableError(productVH.itemView.getContext()));
            }

            // A fresh image-strip adapter is built on every bind so the strip shows this entry's
            // images, not those of the entry previously bound to a recycled holder.
            HorizontalImageScrollAdapter horizontalImageScrollAdapter = new HorizontalImageScrollAdapter(colorMap, source, fragmentSwitcher, imageReceiver);
            productVH.horizontalImageScroll.setAdapter(horizontalImageScrollAdapter);
            productVH.horizontalImageScroll.setLayoutManager(new LinearLayoutManager(productVH.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // Every optional row is hidden and text colors are restored to the defaults from the
            // constructor, because a recycled holder may still carry the visibility or emphasis
            // color set for another entry.
            productVH.capacityLayout.setVisibility(View.GONE);
            productVH.sizeAndQuantityLayout.setVisibility(View.GONE);
            productVH.quantityLayout.setVisibility(View.GONE);
            productVH.capacityValue.setTextColor(productVH.capacityValueDefaultColors);
            productVH.sizeAndQuantityValue.setTextColor(productVH.sizeAndQuantityValueDefaultColors);
            if (source.isEditable()) {
                // Capacity is list-wide and replaces the size/quantity row for every editable
                // card.
                if (this.source.hasCapacity()) {
                    productVH.capacityLayout.setVisibility(View.VISIBLE);
                    String capacityString = source.capacityString();
                    // An empty capacity shows a "select capacity" prompt in the emphasis color
                    // instead of a value.
                    if (!TextUtils.isEmpty(capacityString)) {
                        productVH.capacityValue.setText(capacityString);
                    } else {
                        productVH.capacityValue.setTextColor(productVH.itemView.getResources().getColor(R.color.selection_label_emphasize));
                        productVH.capacityValue.setText(productVH.itemView.getContext().getString(R.string.form_selection_value_select_parameter_label, productVH.itemView.getContext().getString(R.string.form_add_product_capacity_label)));
                    }
                    productVH.capacityLayout.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fragmentSwitcher.switchFragment(CapacitySelectionFragment.getInstance(serializableProduct, colorMap, ProductModifierSource.EDIT_PRODUCT.getId()), null, true);
                                }
                            });
                } else {
                    productVH.sizeAndQuantityLayout.setVisibility(View.VISIBLE);
                    // The label switches between "size and quantity" and "quantity" depending on
                    // the list-wide `hasSize` flag, both for a filled value and for the emphasized
                    // prompt shown when the value is empty.
                    String sizeString = source.sizeString(this.source.hasSize(), true);
                    if (!TextUtils.isEmpty(sizeString)) {
                        productVH.sizeAndQuantityValue.setText(sizeString);
                        if (this.source.hasSize()) {
                            productVH.sizeAndQuantityLabel.setText(productVH.itemView.getContext().getString(R.string.form_add_product_size_and_quantity_label));
                        } else {
                            productVH.sizeAndQuantityLabel.setText(productVH.itemView.getContext().getString(R.string.quantity));
                        }
                    } else {
                        productVH.sizeAndQuantityValue.setTextColor(productVH.itemView.getResources().getColor(R.color.selection_label_emphasize));
                        if (this.source.hasSize()) {
                            productVH.sizeAndQuantityLabel.setText(productVH.itemView.getContext().getString(R.string.form_add_product_size_and_quantity_label));
                            productVH.sizeAndQuantityValue.setText(productVH.itemView.getContext().getString(R.string.form_selection_value_select_parameter_label, productVH.itemView.getContext().getString(R.string.size)));
                        } else {
                            productVH.sizeAndQuantityLabel.setText(productVH.itemView.getContext().getString(R.string.quantity));
                            productVH.sizeAndQuantityValue.setText(productVH.itemView.getContext().getString(R.string.form_selection_value_select_parameter_label, productVH.itemView.getContext().getString(R.string.quantity)));
                        }
                    }
                    productVH.sizeAndQuantityLayout.setOnClickListener(v -> {
                        // Entries still on the default color key cannot open the size and quantity
                        // picker; the user is told to pick a color first.
                        if (!colorMap.getColorId().equals("DEFAULT_COLOR_KEY")) {
                            fragmentSwitcher.switchFragment(SelectSizeAndQuantityFragment.getInstance(serializableProduct, colorMap, ProductModifierSource.EDIT_PRODUCT.getId(), false), null, true);
                        } else
                            Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.select_color_first), Toast.LENGTH_SHORT).show();
                    });
                }
            } else {
                // Read-only entries show only the size row, and only when the list has sizes;
                // tapping it shows the non-editable toast, and the capacity row stays hidden.
                if (this.source.hasSize()) {
                    productVH.sizeAndQuantityLayout.setVisibility(View.VISIBLE);
                    String s = source.sizeString(this.source.hasSize(), false);
                    productVH.sizeAndQuantityValue.setText(s);
                    productVH.sizeAndQuantityLayout.setOnClickListener(v -> showSkuNonEditableError(productVH.itemView.getContext()));
                }
            }

            // Only editable entries can be removed.
            productVH.crossLayout.setVisibility(source.isEditable() ? View.VISIBLE : View.GONE);
            productVH.crossLayout.setOnClickListener(v -> {
                // The list is redrawn only when `remove` reports success; a full refresh is used
                // because the positions of all later cards shift.
                if (this.source.remove(productVH.position)) {
                    notifyDataSetChanged();
                }
            });

        } else if (holder instanceof PlaceholderVH) {
            PlaceholderVH placeholderVH = (PlaceholderVH) holder;
            // Hidden when no colors are applicable.
            placeholderVH.itemView.setVisibility(applicableColorSource.getCount() > 0 ? View.VISIBLE : View.GONE);
            placeholderVH.placeholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ADD mode is passed with no color map, since the placeholder has no entry of
                    // its own.
                    fragmentSwitcher.switchFragment(SelectColorFragment.getInstance(serializableProduct, SelectColorFragment.ColorChoiceType.ADD, null, ProductModifierSource.EDIT_PRODUCT.getId()), null, true);
                }
            });
        }
    }

    /**
     * Holder for the trailing add card; its only view is the placeholder image that opens color
     * selection.
     */
    static class PlaceholderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.placeholder)
        ImageView placeholder;

        public PlaceholderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one SKU card. It keeps its last bound position and the text colors the layout
     * defines, so binds can restore them after showing emphasized prompts.
     */
    static class ColorGroupedNewSellerSKUVH extends RecyclerView.ViewHolder {
        @BindView(R.id.color_image)
        ImageView colorImage;
        @BindView(R.id.color_name)
        TextView colorNameTV;
        @BindView(R.id.horizontal_image_scroll)
        RecyclerView horizontalImageScroll;

        @BindView(R.id.cross_button)
        Button crossButton;
        public int position;

        @BindView(R.id.color_layout)
        RelativeLayout colorLayout;
        @BindView(R.id.color)
        TextView colorLabelTV;

        @BindView(R.id.size_layout)
        RelativeLayout sizeAndQuantityLayout;
        @BindView(R.id.size)
        TextView sizeAndQuantityLabel;
        @BindView(R.id.size_value)
        TextView sizeAndQuantityValue;

        @BindView(R.id.capacity_layout)
        RelativeLayout capacityLayout;
        @BindView(R.id.capacity_value)
        TextView capacityValue;

        @BindView(R.id.quantity_layout)
        RelativeLayout quantityLayout;
        @BindView(R.id.minus_button)
        Button minusButton;
        @BindView(R.id.plus_button)
        Button plusButton;
        @BindView(R.id.quantity_box)
        EditText quantityText;

        @BindView(R.id.cross_layout)
        RelativeLayout crossLayout;

        /**
         * Captured once at construction, before any bind changes the text color, so they hold the
         * colors the layout defines.
         */
        ColorStateList capacityValueDefaultColors;
        ColorStateList sizeAndQuantityValueDefaultColors;

        public ColorGroupedNewSellerSKUVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            capacityValueDefaultColors = capacityValue.getTextColors();
            sizeAndQuantityValueDefaultColors = sizeAndQuantityValue.getTextColors();
        }
    }

}
