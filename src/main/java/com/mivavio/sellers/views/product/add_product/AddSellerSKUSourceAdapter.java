/*
 * Feeds a RecyclerView with seller SKU cards, one per entry of an AddNewSellerSKUSource, followed
 * by an optional trailing placeholder card for adding another color. getItemCount and
 * getItemViewType use the ApplicableColorSource count to decide whether that extra slot exists,
 * and onCreateViewHolder inflates the matching card. onBindViewHolder fills a SKU card from its
 * item source: color, image strip, capacity or size and quantity, and a delete control. Taps do
 * not edit data in place; they open selection fragments through the FragmentSwitcher, passing the
 * shared SerializableProduct, the item's ColorMap and the requestCode. Only deletion changes the
 * source directly.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.mivavio.sellers.views.product.edit_product.CapacitySelectionFragment;
import com.mivavio.sellers.views.product.edit_product.HorizontalImageScrollAdapter;
import com.mivavio.sellers.views.product.edit_product.ImageReceiver;
import com.mivavio.sellers.views.product.edit_product.SelectColorFragment;
import com.mivavio.sellers.views.product.edit_product.SelectSizeAndQuantityFragment;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class AddSellerSKUSourceAdapter extends RecyclerView.Adapter{
    /**
     * Queried for the color choice of any non-default color id; its localized name is the fallback
     * label when the ColorMap carries none.
     */
    private final Realm staticRealmDB;
    private final AddNewSellerSKUSource source;
    private final ImageReceiver imageReceiver;
    private final FragmentSwitcher fragmentSwitcher;
    private final SerializableProduct serializableProduct;
    /**
     * Passed unchanged to every selection fragment opened from a card.
     */
    private final Integer requestCode;
    /**
     * A zero count removes the trailing placeholder slot, and the same count gates the color-swap
     * tap on SKU cards.
     */
    private final ApplicableColorSource applicableColorSource;

    /**
     * View type values returned by getItemViewType and matched in onCreateViewHolder: 1 is the
     * placeholder card, 2 a SKU card.
     */
    private final int ADD_SELLER_SKU_ITEM_TYPE=1;
    private final int ADDED_SELLER_SKU_ITEM_TYPE=2;

    public AddSellerSKUSourceAdapter(Realm staticRealmDB,
                                     ImageReceiver imageReceiver,
                                     SerializableProduct serializableProduct,
                                     FragmentSwitcher fragmentSwitcher,
                                     AddNewSellerSKUSource source,
                                     ApplicableColorSource applicableColorSource,
                                     Integer requestCode){
        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
        this.fragmentSwitcher = fragmentSwitcher;
        this.source = source;
        this.imageReceiver = imageReceiver;
        this.applicableColorSource = applicableColorSource;
        this.requestCode = requestCode;
    }

    /**
     * input is the view type chosen by getItemViewType; any value other than the two constants
     * throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int input) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        if(input ==ADD_SELLER_SKU_ITEM_TYPE){
            CardView view = (CardView) inflater.inflate(R.layout.placeholder_seller_sku_card,parent,false);
            holder =  new PlaceholderVH(view);
        } else if(input ==ADDED_SELLER_SKU_ITEM_TYPE) {
            CardView view = (CardView) inflater.inflate(R.layout.seller_sku_card, parent, false);
            holder = new ColorGroupedNewSellerSKUVH(view);
        }else throw new RuntimeException("not handled");
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last SKU can be the placeholder, and only while some
        // applicable color remains. Example: with 3 SKUs and 2 applicable colors, position 3 gets
        // the placeholder type and positions 0 to 2 are SKU cards.
        if(position == source.getCount()){
            if(applicableColorSource!= null && applicableColorSource.getCount() >0)
                return ADD_SELLER_SKU_ITEM_TYPE;
        }
        return ADDED_SELLER_SKU_ITEM_TYPE;
    }


    @Override
    public int getItemCount() {
        // The extra slot is dropped only when the color source exists and reports zero. Example: 3
        // SKUs with 0 colors give 3 items, and with 2 colors they give 4.
        if(applicableColorSource !=null && applicableColorSource.getCount() ==0)
            return source.getCount();
        return  source.getCount()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ColorGroupedNewSellerSKUVH){
            final ColorGroupedNewSellerSKUVH vh = (ColorGroupedNewSellerSKUVH) holder;
            // Stored so the delete listener acts on the position of the latest bind, since the
            // same holder is rebound for other positions as the list scrolls.
            vh.position = position;

            final AddNewSellerSKUItemSource itemSource = source.itemAtPosition(position);
            final ColorMap colorMap = itemSource.getColorMap();

            final String colorId = colorMap.getColorId();
            final Context context = vh.itemView.getContext();

            vh.colorLabelTV.setText(vh.itemView.getResources().getString(R.string.color));
            String colorName="";
            // DEFAULT_COLOR_KEY marks an item with no color chosen yet; only real color ids are
            // looked up in Realm and drawn as an image.
            if(!colorId.equals("DEFAULT_COLOR_KEY")) {
                VariantParameterChoice color = VariantParameterChoiceService.findById(staticRealmDB,colorId);

                // A non-empty name on the ColorMap takes precedence over the localized name of the
                // Realm record.
                if (colorMap.getColorName() != null && !colorMap.getColorName().isEmpty()){
                    colorName = colorMap.getColorName();
                }
                else colorName = SpecProvider.getSpec().localizedTuv(color.getLocalizedName());
                vh.colorNameTV.setText(colorName);
                vh.colorImage.setVisibility(View.VISIBLE);
                VariantParameterChoiceService.setDrawable(vh.colorImage,colorId);
            }else{
                vh.colorImage.setVisibility(View.GONE);
                vh.colorNameTV.setText(context.getString(R.string.select_color));
                vh.colorNameTV.setTextColor(ContextCompat.getColor(context,R.color.zl_colorAmber));
            }

            // Listeners are reassigned on every bind so a recycled card never keeps the previous
            // item's action. On an editable card the tap opens color selection in SWAP mode only
            // while some applicable color remains; otherwise it does nothing.
            if(itemSource.isEditable()) {
                vh.colorLayout.setOnClickListener(view -> {
                    if (applicableColorSource.getCount() > 0)
                        fragmentSwitcher.switchFragment(SelectColorFragment.getInstance(serializableProduct,
                                SelectColorFragment.ColorChoiceType.SWAP, colorMap, requestCode), null, true);
                });
            }else{
                vh.colorLayout.setOnClickListener(view -> showSkuNonEditableError(context));
            }

            // A fresh image adapter is built per bind, tied to this item's ColorMap and item
            // source.
            vh.horizontalImageScroll.setAdapter(new HorizontalImageScrollAdapter(colorMap, itemSource,
                    fragmentSwitcher, imageReceiver));
            vh.horizontalImageScroll.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            // All optional rows are hidden first, so a recycled card shows only what the branches
            // below turn back on. quantityLayout is not shown again anywhere in this method.
            vh.sizeAndQuantityLayout.setVisibility(View.GONE);
            vh.capacityLayout.setVisibility(View.GONE);
            vh.quantityLayout.setVisibility(View.GONE);

            // Sets the final text and color of the color name; because it runs after the branch
            // above, its color replaces the one set there.
            if (colorId.equals("DEFAULT_COLOR_KEY")) {
                String selectLabel = context.getString(R.string.form_selection_value_select_parameter_label,
                        context.getString(R.string.form_add_product_color_label));
                vh.colorNameTV.setText(selectLabel);
                vh.colorNameTV.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                vh.colorNameTV.setText(colorName);
                vh.colorNameTV.setTextColor(ContextCompat.getColor(context, R.color.textColor));
            }

            if(itemSource.isEditable()) {
                // Products with capacity show the capacity row instead of size and quantity; an
                // empty capacity string shows a select prompt in the emphasized color.
                if(this.source.hasCapacity()){
                    vh.capacityLayout.setVisibility(View.VISIBLE);
                    String capacityText = itemSource.capacityString();
                    if(!TextUtils.isEmpty(capacityText)) {
                        vh.capacityValue.setText(capacityText);
                        vh.capacityValue.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                    }
                    else {
                        vh.capacityValue.setTextColor(vh.itemView.getResources().getColor(R.color.selection_label_emphasize));
                        vh.capacityValue.setText(context.getString(R.string.form_selection_value_select_parameter_label, context.getString(R.string.form_add_product_capacity_label)));
                    }

                    vh.capacityLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Capacity is chosen per color, so the tap is refused with a toast
                            // until a color is set.
                            if(!colorId.equals("DEFAULT_COLOR_KEY")) {
                                fragmentSwitcher.switchFragment(CapacitySelectionFragment.getInstance(serializableProduct, colorMap, requestCode), null, true);
                            }
                            else{
                                Toast.makeText(vh.itemView.getContext(), "Please first select color", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else {
                    vh.sizeAndQuantityLayout.setVisibility(View.VISIBLE);
                    // The row label depends on hasSize: with sizes it reads size and quantity,
                    // without them only quantity. An empty string shows a select prompt for size
                    // or quantity instead.
                    final String textBoxString = itemSource.sizeString(this.source.hasSize(), true);
                    if (!TextUtils.isEmpty(textBoxString)) {
                        vh.sizeAndQuantityValue.setText(textBoxString);
                        vh.sizeAndQuantityValue.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                        if(this.source.hasSize()) {
                            vh.sizeAndQuantityLabel.setText(context.getString(R.string.form_add_product_size_and_quantity_label));
                        }
                        else {
                            vh.sizeAndQuantityLabel.setText(context.getString(R.string.quantity));
                        }
                    } else {
                        vh.sizeAndQuantityValue.setTextColor(vh.itemView.getResources().getColor(R.color.selection_label_emphasize));

                        if(this.source.hasSize()) {
                            vh.sizeAndQuantityLabel.setText(context.getString(R.string.form_add_product_size_and_quantity_label));
                            vh.sizeAndQuantityValue.setText(context.getString(R.string.form_selection_value_select_parameter_label, context.getString(R.string.size)));
                        }else{
                            vh.sizeAndQuantityLabel.setText(context.getString(R.string.quantity));
                            vh.sizeAndQuantityValue.setText(context.getString(R.string.form_selection_value_select_parameter_label, context.getString(R.string.quantity)));
                        }
                    }

                    // As with capacity, size and quantity can only be picked once a color is
                    // chosen.
                    vh.sizeAndQuantityLayout.setOnClickListener(view -> {
                        if(!colorId.equals("DEFAULT_COLOR_KEY")) {
                            fragmentSwitcher.switchFragment(SelectSizeAndQuantityFragment.getInstance(serializableProduct, colorMap, requestCode, false), null, true);
                        }else{
                            Toast.makeText(vh.itemView.getContext(), vh.itemView.getContext().getString(R.string.select_color_first), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            else {
                // Non-editable items show size read-only, and only when the product has sizes;
                // capacity is never shown for them, and a tap only shows the non-editable message.
                if(this.source.hasSize()) {
                    vh.sizeAndQuantityLayout.setVisibility(View.VISIBLE);
                    final String capacityText = itemSource.sizeString(this.source.hasSize(),false);
                    vh.sizeAndQuantityValue.setText(capacityText);
                    vh.sizeAndQuantityValue.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                    vh.sizeAndQuantityLayout.setOnClickListener(view -> showSkuNonEditableError(context));
                }
            }

            // The delete control appears only for items that allow deletion. The whole list is
            // refreshed when remove reports success, which also recomputes whether the placeholder
            // slot exists.
            vh.crossLayout.setVisibility(itemSource.isDeletionAllowed()?View.VISIBLE:View.GONE);
            vh.crossLayout.setOnClickListener(view -> {
                if (source.remove(vh.position)) notifyDataSetChanged();
            });

        }else if(holder instanceof PlaceholderVH){
            PlaceholderVH vh = (PlaceholderVH) holder;
            // Hidden when no applicable color remains. Its tap opens color selection in ADD mode
            // with a null ColorMap, since no item exists for it yet.
            vh.itemView.setVisibility(applicableColorSource.getCount() >0?View.VISIBLE:View.GONE);
            vh.placeholder.setOnClickListener(view ->
                    fragmentSwitcher.switchFragment(SelectColorFragment.getInstance(serializableProduct,
                            SelectColorFragment.ColorChoiceType.ADD,null,requestCode),null,true));

        }
    }

    /**
     * Shared by taps on the color and size rows of non-editable items.
     */
    private void showSkuNonEditableError(Context context) {
        Toast.makeText(context,context.getString(R.string.sku_non_editable_message),Toast.LENGTH_SHORT).show();
    }

    /**
     * Holder for one SKU card. ButterKnife.bind fills its fields in the constructor, and position
     * is rewritten on each bind for the delete listener.
     */
    static class ColorGroupedNewSellerSKUVH extends RecyclerView.ViewHolder{
        @BindView(R.id.color_image) ImageView colorImage;
        @BindView(R.id.color_name) TextView colorNameTV;
        @BindView(R.id.color_layout) RelativeLayout colorLayout;
        @BindView(R.id.size)TextView sizeAndQuantityLabel;
        @BindView(R.id.size_value) TextView sizeAndQuantityValue;
        @BindView(R.id.horizontal_image_scroll) RecyclerView horizontalImageScroll;

        @BindView(R.id.size_layout) RelativeLayout sizeAndQuantityLayout;
        @BindView(R.id.capacity_layout) RelativeLayout capacityLayout;
        @BindView(R.id.capacity_value) TextView capacityValue;
        @BindView(R.id.quantity_layout) RelativeLayout quantityLayout;
        @BindView(R.id.minus_button) Button minusButton;
        @BindView(R.id.plus_button) Button plusButton;
        @BindView(R.id.quantity_box) EditText quantityText;
        @BindView(R.id.cross_button)
        Button crossButton;
        @BindView(R.id.cross_layout) RelativeLayout crossLayout;
        @BindView(R.id.color_label) TextView colorLabelTV;

        public int position;

        public ColorGroupedNewSellerSKUVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for the add placeholder card, whose only bound view is the tappable image.
     */
    static class PlaceholderVH extends RecyclerView.ViewHolder{
        @BindView(R.id.placeholder)
        ImageView placeholder;

        PlaceholderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
