/*
 * Binding base for the section_bundle_product_item layout, exposing each of its views as a typed
 * non-null field plus one bindable input, a BundleSkuDetailItem. Its setter is abstract, so a
 * concrete subclass decides how the item reaches the views. The static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * the default binding component unless one is passed.
 */
package com.mivavio.sellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem;
import com.mivavio.sellers.views.warehouse.readonly.WarehouseDetailReadOnlyView;

public abstract class SectionBundleProductItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView itemsInSetLabel;

  @NonNull
  public final TextView itemsInSetValue;

  @NonNull
  public final TextView minOrderLabel;

  @NonNull
  public final TextView minOrderValue;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group pending;

  @NonNull
  public final TextView pendingApprovalLabel;

  @NonNull
  public final TextView pricePerItemLabel;

  @NonNull
  public final TextView pricePerItemValue;

  @NonNull
  public final TextView setDetailValue;

  @NonNull
  public final TextView setIdLabel;

  @NonNull
  public final TextView setIdValue;

  @NonNull
  public final TextView setNameLabel;

  @NonNull
  public final TextView setNameValue;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * Typed as the custom WarehouseDetailReadOnlyView, so callers reach its own methods directly
   * without a cast.
   */
  @NonNull
  public final WarehouseDetailReadOnlyView warehouseLayout;

  /**
   * The getter returns this field as it stands, so it is null until a subclass stores an item.
   */
  @Bindable
  protected BundleSkuDetailItem mSkuBundleItemData;

  /**
   * Takes the views in the order the subclass pulls them from its binding array; each is assigned
   * once to a final field.
   */
  protected SectionBundleProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Guideline guideline2, TextView itemsInSetLabel,
      TextView itemsInSetValue, TextView minOrderLabel, TextView minOrderValue, Group pending,
      TextView pendingApprovalLabel, TextView pricePerItemLabel, TextView pricePerItemValue,
      TextView setDetailValue, TextView setIdLabel, TextView setIdValue, TextView setNameLabel,
      TextView setNameValue, TextView totalPriceLabel, TextView totalPriceValue,
      WarehouseDetailReadOnlyView warehouseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline2 = guideline2;
    this.itemsInSetLabel = itemsInSetLabel;
    this.itemsInSetValue = itemsInSetValue;
    this.minOrderLabel = minOrderLabel;
    this.minOrderValue = minOrderValue;
    this.pending = pending;
    this.pendingApprovalLabel = pendingApprovalLabel;
    this.pricePerItemLabel = pricePerItemLabel;
    this.pricePerItemValue = pricePerItemValue;
    this.setDetailValue = setDetailValue;
    this.setIdLabel = setIdLabel;
    this.setIdValue = setIdValue;
    this.setNameLabel = setNameLabel;
    this.setNameValue = setNameValue;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceValue = totalPriceValue;
    this.warehouseLayout = warehouseLayout;
  }

  /**
   * Declared here but implemented by a subclass; callers pass data through it rather than through
   * the protected field.
   */
  public abstract void setSkuBundleItemData(@Nullable BundleSkuDetailItem skuBundleItemData);

  @Nullable
  public BundleSkuDetailItem getSkuBundleItemData() {
    return mSkuBundleItemData;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static SectionBundleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionBundleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the inflated view is added to root.
    return ViewDataBinding.<SectionBundleProductItemBinding>inflateInternal(inflater, R.layout.section_bundle_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static SectionBundleProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionBundleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionBundleProductItemBinding>inflateInternal(inflater, R.layout.section_bundle_product_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from section_bundle_product_item instead of inflating a new one.
   */
  public static SectionBundleProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionBundleProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the untyped bind call is cast to this binding type.
    return (SectionBundleProductItemBinding)bind(component, view, R.layout.section_bundle_product_item);
  }
}
