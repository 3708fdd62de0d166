/*
 * Fills a vertical list of cards, one per color group of the product's seller SKUs, from an
 * EditSellerSKUSource. Each bind reads the item at that position, shows the color swatch and name,
 * hands the group's images to a nested horizontal adapter, and rebuilds the card's variant area.
 * That area holds size rows when the source has sizes, or else editable capacity price rows when
 * it has capacities. Price edits flow back into the item's current capacity source through
 * PriceTextWatcher, and the new and add rows open size or capacity selection screens through the
 * shared FragmentSwitcher.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.sources.CapacityPriceSource;
import com.mivavio.sellers.service.sources.EditSellerSKUItemSource;
import com.mivavio.sellers.service.sources.EditSellerSKUSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.PriceFormatter;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class EditSellerSKUSourceAdapter extends RecyclerView.Adapter<EditSellerSKUSourceAdapter.ColorGroupedSellerSKUVH> {

    /**
     * Used by every clickable row and passed to each nested image adapter to push the next
     * selection screen.
     */
    private final FragmentSwitcher fragmentSwitcher;
    private final EditSellerSKUSource source;
    /**
     * Passed to each nested image adapter so that picked images can be delivered back to the
     * receiver given here.
     */
    private final ImageReceiver imageReceiver;
    private final SerializableProduct serializableProduct;
    /**
     * Static tables database, read for color names and for the size list of a color; the adapter
     * neither opens nor closes it.
     */
    private final Realm staticRealmDB;
    /**
     * Called from PriceTextWatcher when a price field is cleared; it is checked for null there.
     */
    private final ErrorListener errorListener;

    public EditSellerSKUSourceAdapter(ImageReceiver imageReceiver,
            FragmentSwitcher fragmentSwitcher, EditSellerSKUSource source, SerializableProduct serializableProduct, Realm staticRealmDB, ErrorListener errorListener) {
        this.fragmentSwitcher = fragmentSwitcher;
        this.source = source;
        this.imageReceiver = imageReceiver;
        this.serializableProduct = serializableProduct;
        this.staticRealmDB = staticRealmDB;
        this.errorListener = errorListener;
    }

    /**
     * Every card inflates the same layout, and the view type argument is ignored.
     */
    @Override
    public ColorGroupedSellerSKUVH onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CardView cardView = (CardView) inflater.inflate(R.layout.edit_seller_sku_card, viewGroup, false);

        return new ColorGroupedSellerSKUVH(cardView);
    }

    /**
     * One card for each color group the source reports.
     */
    @Override
    public int getItemCount() {
        return source.getCount();
    }

    /**
     * Rebuilds the whole card on every call, because holders are recycled and must not keep images
     * or rows from a previous position.
     */
    @Override
    public void onBindViewHolder(ColorGroupedSellerSKUVH viewHolder, int i) {

        final EditSellerSKUItemSource itemSource = source.itemAtPosition(i);

        ColorMap color = itemSource.getColor();

        viewHolder.colorLabelTV.setText(viewHolder.itemView.getResources().getString(R.string.color));

        String colorId = color.getColorId();
        VariantParameterChoiceService.setDrawable(viewHolder.colorImage, colorId);

        String colorName = color.getColorName();

        // When the item carries no color name, the localized name of the matching variant choice
        // is looked up in the static database by the same color id.
        if (colorName == null || colorName.isEmpty()) {
            colorName = SpecProvider.getSpec().localizedTuv(VariantParameterChoiceService
                    .findById(staticRealmDB, color.getColorId()).getLocalizedName());
        }

        viewHolder.colorNameTV.setText(colorName);

        // A fresh image adapter for each bind, tied to this item's color and source, so a recycled
        // holder never shows another color's images.
        viewHolder.horizontalImageScroll.setAdapter(new HorizontalImageScrollAdapter(color, itemSource, fragmentSwitcher, imageReceiver));

        viewHolder.horizontalImageScroll.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        //Add Size qty and price
        if (source.hasSize()) {

            // Sizes take precedence: when the source has sizes, the capacity branch below is never
            // reached, even if capacities exist too.
            String sizeQtyPriceText;

            // Clearing first stops a recycled holder from stacking rows from earlier binds, and
            // the area may have been hidden by the last branch of a previous bind.
            viewHolder.vpLayouts.removeAllViews();
            viewHolder.vpLayouts.setVisibility(View.VISIBLE);

            RelativeLayout sizeQuantityLayout = (RelativeLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.size_quantity_layout, viewHolder.vpLayouts, false);
            viewHolder.vpLayouts.addView(sizeQuantityLayout);

            TextView sizeTV = sizeQuantityLayout.findViewById(R.id.size);

            sizeTV.setText(viewHolder.itemView.getContext().getString(R.string.current_size_quantity));

            TextView sizeValueTV = sizeQuantityLayout.findViewById(R.id.size_value);

            // The current sizes row is shown for every item, whether or not it is editable. The
            // formatting flag passed is the item's editable state.
            if (itemSource.isEditable()) {
                sizeQtyPriceText = itemSource.currentSizesFormattedString(true);
                sizeValueTV.setText(sizeQtyPriceText);
            } else {
                sizeQtyPriceText = itemSource.currentSizesFormattedString(false);
                sizeValueTV.setText(sizeQtyPriceText);
            }


            //new size qty price layout
            if (itemSource.isEditable()) {
                // Only editable items get a second row: a clickable summary of the newly chosen
                // sizes if there are any, otherwise an add row.
                String newSizeQtyPrice = itemSource.newSizesFormattedString();
                if (!TextUtils.isEmpty(newSizeQtyPrice)) {
                    RelativeLayout newSizeQuantityLayout = (RelativeLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.size_quantity_layout, viewHolder.vpLayouts, false);
                    viewHolder.vpLayouts.addView(newSizeQuantityLayout);

                    TextView newSizeTV = newSizeQuantityLayout.findViewById(R.id.size);
                    newSizeTV.setText(viewHolder.itemView.getContext().getString(R.string.new_size_quantity));

                    TextView newSizeValueTV = newSizeQuantityLayout.findViewById(R.id.size_value);
                    newSizeValueTV.setText(newSizeQtyPrice);

                    newSizeQuantityLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The new sizes row and the add row both open the same size and
                            // quantity screen for this color in edit-product mode.
                            fragmentSwitcher.switchFragment(SelectSizeAndQuantityFragment.getInstance(serializableProduct,
                                    itemSource.getColor(), ProductModifierSource.EDIT_PRODUCT.getId(), false), null, true);

                        }
                    });
                } else {
                    // The add row appears only if the spec offers at least one size for this
                    // color. With zero sizes, the card ends after the current sizes row.
                    int sizeCount = SpecProvider.getSpec()
                            .sizeAndQuantitySource(staticRealmDB, serializableProduct, itemSource.getColor()).getCount();
                    if (sizeCount > 0) {
                        RelativeLayout addSizeLayout = (RelativeLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.add_size_layout, viewHolder.vpLayouts, false);
                        viewHolder.vpLayouts.addView(addSizeLayout);

                        addSizeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                fragmentSwitcher.switchFragment(SelectSizeAndQuantityFragment.getInstance(serializableProduct,
                                        itemSource.getColor(), ProductModifierSource.EDIT_PRODUCT.getId(), false), null, true);

                            }
                        });
                    }

                }
            }

        } else if (source.hasCapacity() && itemSource.isEditable()) {

            // Reached only when there are no sizes, capacities exist and the item is editable.
            // Rows are appended in this order: current capacities, a separator, new capacities,
            // then the add row.
            viewHolder.vpLayouts.setVisibility(View.VISIBLE);

            int currentCapacityCount = itemSource.getCurrentCapacityPriceSource().getCount();

            viewHolder.vpLayouts.removeAllViews();

            if (currentCapacityCount > 0) { //checks if any current capacity exists

                // One editable price row per current capacity, in the source's order.
                for (int index = 0; index < currentCapacityCount; index++) { //loops current capacity to be added in the view
                    CapacityPriceSource.CapacityPriceContainer capacityPriceContainer = itemSource.getCurrentCapacityPriceSource().itemAtPosition(index);

                    RelativeLayout capacityLayout = (RelativeLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.capacity_price_layout, viewHolder.vpLayouts, false);
                    TextView capacityTV = capacityLayout.findViewById(R.id.capacity);

                    EditText priceETV = capacityLayout.findViewById(R.id.price_value);
                    priceETV.setHint(viewHolder.itemView.getContext().getString(R.string.form_add_product_price_hint, SpecProvider.getSpec().homeRegionCurrency()));

                    capacityTV.setText(capacityPriceContainer.getCapacity());

                    PriceDTO priceDTO = capacityPriceContainer.getPriceDTO(); // get captured price from memory

                    // A stored amount is written back into the field. A missing price or amount
                    // leaves the field empty and marks it with the empty price error.
                    if (priceDTO != null && priceDTO.getAmount() != null) {
                        priceETV.setText(PriceFormatter.INSTANCE.formatPriceWithoutComma(priceDTO.getAmount()));  //put capture price
                    } else {
                        priceETV.setText("");
                        priceETV.setError(viewHolder.itemView.getContext().getString(R.string.empty_price));
                        priceETV.requestFocus();
                    }

                    // The watcher is attached after the initial setText so that filling the field
                    // does not itself write a price back. It records later edits at this row's
                    // index in the current capacity source.
                    priceETV.addTextChangedListener(new PriceTextWatcher(itemSource.getCurrentCapacityPriceSource(), index));

                    viewHolder.vpLayouts.addView(capacityLayout);

                }

            }

            View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.line_separator, viewHolder.vpLayouts, false);
            viewHolder.vpLayouts.addView(view);

            // Forces the separator to full width and a height of 2 dp, converted to pixels for the
            // current display.
            LinearLayout.LayoutParams vpParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) PixelDpConverter.convertDpToPixel(2, viewHolder.itemView.getContext()));

            view.setLayoutParams(vpParams);

            int newCapacityCount = itemSource.getNewCapacityPriceSource().getCount();

            // New capacities are read-only rows labelled with the capacity and the bracketed new
            // text, with "(price, quantity)" beneath. Each new container must carry a price, since
            // its price object is read without a null check.
            for (int index = 0; index < newCapacityCount; index++) { //loops new capacity to add in the layout

                CapacityPriceSource.CapacityPriceContainer capacityPriceContainer = itemSource.getNewCapacityPriceSource().itemAtPosition(index);

                RelativeLayout capacityLayout = (RelativeLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.new_capacity_price_layout, viewHolder.vpLayouts, false);
                viewHolder.vpLayouts.addView(capacityLayout);

                TextView capacityTV = capacityLayout.findViewById(R.id.capacity);
                TextView capacityDetailsTV = capacityLayout.findViewById(R.id.capacity_details);

                String capacityDetails = String.format("%s %s", capacityPriceContainer.getCapacity(), viewHolder.itemView.getContext().getResources().getString(R.string.bracketed_new));

                capacityTV.setText(capacityDetails);
                String capacityPrice = String.format("(%s, %s)", capacityPriceContainer.getPriceDTO().getString(), capacityPriceContainer.getQuantity());
                capacityDetailsTV.setText(capacityPrice);
            }

            // The add row is appended even when there are no capacities at all, and it opens
            // capacity selection for this color.
            RelativeLayout addCapacityLayout = (RelativeLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.add_capacity_layout, viewHolder.vpLayouts, false);
            viewHolder.vpLayouts.addView(addCapacityLayout);

            addCapacityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fragmentSwitcher.switchFragment(CapacitySelectionFragment.getInstance(serializableProduct,
                            itemSource.getColor(), ProductModifierSource.EDIT_PRODUCT.getId()), null, true);

                }
            });
        } else {
            // Hidden when there are no sizes and either there are no capacities or the item is not
            // editable. Rows from an earlier bind stay as children but are not shown.
            viewHolder.vpLayouts.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the string resource id of the message to show.
     */
    public interface ErrorListener {
        void onError(int stringId);
    }

    /**
     * Holds the fixed views of one card. The fields are filled by binding in the constructor and
     * are package-visible so that the binding class can assign them.
     */
    static class ColorGroupedSellerSKUVH extends RecyclerView.ViewHolder {

        @BindView(R.id.color_label)
        TextView colorLabelTV;
        @BindView(R.id.color_image)
        ImageView colorImage;
        @BindView(R.id.color_name)
        TextView colorNameTV;
        @BindView(R.id.horizontal_image_scroll)
        RecyclerView horizontalImageScroll;
        @BindView(R.id.vp_layouts)
        LinearLayout vpLayouts;

        ColorGroupedSellerSKUVH(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * An inner class rather than a static one, so it can reach the adapter's errorListener. One
     * instance is bound to each current capacity price field and its index.
     */
    private class PriceTextWatcher implements TextWatcher {

        private final CapacityPriceSource capacityPriceSource;
        private final int position;

        PriceTextWatcher(CapacityPriceSource capacityPriceSource, int position) {
            this.capacityPriceSource = capacityPriceSource;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Clearing the field reports an empty price error, and the update below still runs.
            if (s.toString().isEmpty() && errorListener != null) {
                errorListener.onError(R.string.empty_price);
            }

            Double amount;

            // Unparseable text, including the empty string, is stored as 0: "12.5" becomes 12.5,
            // while "" or "1,5" become 0.0.
            try {
                amount = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                amount = 0D;
            }

            // Every text change replaces the price at this position with the parsed amount in the
            // home region currency.
            capacityPriceSource.updatePrice(position, new PriceDTO(amount, SpecProvider.getSpec().homeRegionCurrency()));
        }
    }

}
