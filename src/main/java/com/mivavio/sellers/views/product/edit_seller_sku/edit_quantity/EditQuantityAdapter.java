/*
 * Lays out a product's quantity screen as one list: a hero image, the product name, one row per
 * EditQuantitySource item, and a final add-color row. getItemViewType maps positions to these four
 * row kinds, and onBindViewHolder fills each one, shifting SKU positions by two to index the
 * source. Tapping a SKU row without unapproved changes opens EditQuantityDetailFragment for that
 * color. Tapping add color opens SelectColorFragment in add mode unless a product with this id
 * already exists in the user database. The adapter keeps no list of its own and reads counts and
 * items from the source on every call.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.service.sources.EditQuantitySource.ProductDetailSellerSKUContainer;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.ProductModifierSource;
import com.mivavio.sellers.views.product.edit_product.SelectColorFragment;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class EditQuantityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of rows ahead of the first SKU (image and name), so source index = position - 2.
     */
    private final Integer SKU_LIST_OFFSET = 2;
    private final Context context;
    private final EditQuantitySource source;
    private final FragmentSwitcher fragmentSwitcher;

    protected EditQuantityAdapter(Context context, EditQuantitySource source, FragmentSwitcher fragmentSwitcher) {
        this.context = context;
        this.source = source;
        this.fragmentSwitcher = fragmentSwitcher;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPES.HERO_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_layout, parent, false);
            viewHolder = new HeroImageHolder(view);
        } else if (viewType == VIEW_TYPES.PRODUCT_NAME) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_name_layout, parent, false);
            viewHolder = new ProductNameHolder(view);
        } else if (viewType == VIEW_TYPES.SKU_LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_row_layout, parent, false);
            viewHolder = new SKUViewHolder(view);
        } else if (viewType == VIEW_TYPES.ADD_COLOR_BUTTON) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_color_layout, parent, false);
            viewHolder = new AddColorViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeroImageHolder) {
            HeroImageHolder heroImageHolder = (HeroImageHolder) holder;
            // The image uri comes from the spec's path resolver, and the square default image
            // shows while Picasso loads it.
            Picasso.get().load(SpecProvider.getSpec().imagePathResolver().getUriPathForImage(context, source.getPrimaryImage()))
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .into(heroImageHolder.productImage);
        } else if (holder instanceof ProductNameHolder) {
            ProductNameHolder productNameHolder = (ProductNameHolder) holder;
            productNameHolder.name.setText(source.getProductName());
        } else if (holder instanceof SKUViewHolder) {
            SKUViewHolder skuViewHolder = (SKUViewHolder) holder;
            // Example: with three source items the list has six rows; positions 2, 3 and 4 map to
            // source indexes 0, 1 and 2, and position 5 is the add-color row.
            final ProductDetailSellerSKUContainer data = source.itemAtPosition(position - SKU_LIST_OFFSET);

            VariantParameterChoiceService.setDrawable(skuViewHolder.colorView, data.getColor().getId());
            final String colorName = data.getColor().getName();
            skuViewHolder.colorTextView.setText(colorName);

            // Falls back to the plain quantity when there are no variant parameter containers or
            // when the formatter returns null.
            String displayString = data.getVariantParamAndQuantityContainers() == null ? null : getVariantParamAndQuantityString(data.getVariantParamAndQuantityContainers());
            if (displayString == null) {
                displayString = String.valueOf(data.getOnlyQuantity());
            }
            skuViewHolder.variantParamAndQtyTV.setText(displayString);


            // Rows with unapproved changes show the alert and cannot be tapped. The listener is
            // cleared explicitly because holders are recycled, and a recycled row could otherwise
            // keep the listener of an item bound earlier.
            if (data.hasUnApprovedChanges()) {
                skuViewHolder.alertLayout.setVisibility(View.VISIBLE);
                skuViewHolder.itemView.setOnClickListener(null);
            } else {
                skuViewHolder.alertLayout.setVisibility(View.GONE);
                skuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        data.getVariantParamAndQuantityContainers();

                        ColorMap colorMap;
                        // Only custom colors carry their name in the ColorMap; other colors are
                        // identified by id alone.
                        if (data.getColor().isCustomColor()) {
                            colorMap = new ColorMap(data.getColor().getId(), colorName);
                        } else {
                            colorMap = new ColorMap(data.getColor().getId(), null);
                        }
                        fragmentSwitcher.switchFragment(EditQuantityDetailFragment.getInstance(source.getProductId(), colorMap),
                                null, true);
                    }
                });
            }
        } else if (holder instanceof AddColorViewHolder) {
            final AddColorViewHolder addColorViewHolder = (AddColorViewHolder) holder;
            addColorViewHolder.addColorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap opens its own Realm instances and closes them before returning; the
                    // user instance is closed on both branches.
                    if (context != null) {
                        Realm userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
                        // If a product with this id is already found in the user database, adding
                        // a color is refused with a toast instead of opening the color picker.
                        if (ProductService.getInstance().findById(userRealmDB, source.getProductId()) != null) {
                            Toast.makeText(context, context.getString(R.string.edit_product_error), Toast.LENGTH_SHORT).show();
                        } else {
                            final Realm staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
                            ApprovedProduct approvedProduct = ApprovedProductService.getInstance().findByProductId(userRealmDB, source.getProductId());
                            // The static instance is needed only while the product is built, so it
                            // is closed before the fragment switch.
                            SerializableProduct serializableProduct =
                                    new SerializableProductBuilder().from(approvedProduct).setStaticRealmDB(staticRealmDB).build();
                            RealmDBService.Companion.closeRealmInstance(staticRealmDB);
                            fragmentSwitcher.switchFragment(SelectColorFragment.getInstance(serializableProduct, SelectColorFragment.ColorChoiceType.ADD, null, ProductModifierSource.ADD_PRIMARY_VARIANT.getId()), null, true, false);
                        }
                        RealmDBService.Companion.closeRealmInstance(userRealmDB);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty source still gives three rows, namely the image, the name and the
        // add-color button.
        return source.getCount() + SKU_LIST_OFFSET + 1; // one extra row for the add color button
    }

    @Override
    public int getItemViewType(final int position) {
        // Positions 0 and 1 are tested before the last row, and getItemCount is at least three, so
        // the cases never clash. With an empty source, position 2 is the last row and becomes the
        // add-color button rather than a SKU row.
        if (position == 0) {
            return VIEW_TYPES.HERO_IMAGE;
        } else if (position == 1) {
            return VIEW_TYPES.PRODUCT_NAME;
        } else if (position == getItemCount() - 1) {
            return VIEW_TYPES.ADD_COLOR_BUTTON;
        } else {
            return VIEW_TYPES.SKU_LIST;
        }
    }

    public static class HeroImageHolder extends RecyclerView.ViewHolder {
        ImageView productImage;

        public HeroImageHolder(View v) {
            super(v);
            productImage = v.findViewById(R.id.product_primary_image);
        }
    }

    public static class ProductNameHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ProductNameHolder(View v) {
            super(v);
            name = v.findViewById(R.id.product_name);
        }
    }


    public static class SKUViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorView;
        public TextView colorTextView;
        public TextView variantParamAndQtyTV;
        private final LinearLayout alertLayout;

        public SKUViewHolder(View view) {
            super(view);
            colorView = view.findViewById(R.id.color_image);
            colorTextView = view.findViewById(R.id.color_name);
            variantParamAndQtyTV = view.findViewById(R.id.size_and_quantity_value);
            alertLayout = view.findViewById(R.id.alert_layout);
        }

    }


    /**
     * Unlike the other holders, this one is filled through ButterKnife, so its constructor throws
     * if add_color_button is missing from the layout.
     */
    public class AddColorViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.add_color_button)
        TextView addColorButton;

        public AddColorViewHolder(View viewRoot) {
            super(viewRoot);
            ButterKnife.bind(this, viewRoot);
        }
    }

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; any other value would
     * leave onCreateViewHolder returning null.
     */
    private class VIEW_TYPES {
        public static final int HERO_IMAGE = 1;
        public static final int PRODUCT_NAME = 2;
        public static final int SKU_LIST = 3;
        public static final int ADD_COLOR_BUTTON = 4;
    }

    /**
     * Formats one container as vp(quantity). The builder ends with a trailing ", " that is then
     * cut off, so a container with vp M and quantity 3 gives "M(3)".
     */
    private String getVariantParamAndQuantityString(ProductDetailSellerSKUContainer.VariantParamAndQuantityContainer container) {
        StringBuilder sb = new StringBuilder();
        sb.append(container.getVp()).append("(").append(container.getQuantity()).append(")").append(", ");
        int length = sb.length();
        if (length > 0) {
            return sb.substring(0, length - 2);
        } else {
            return null;
        }
    }

}
