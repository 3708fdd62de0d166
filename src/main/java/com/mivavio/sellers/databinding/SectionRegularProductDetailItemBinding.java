/*
 * Declares the typed view fields and the item property for the regular product detail section, and
 * offers static factories that inflate or bind the section_regular_product_detail_item layout.
 * Subclasses supply setSkuItemData, which stores the value in mSkuItemData so that getSkuItemData
 * returns it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls ViewDataBinding with the layout id.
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

import com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem;
import com.mivavio.sellers.views.warehouse.readonly.WarehouseDetailReadOnlyView;

public abstract class SectionRegularProductDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView colorValue;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  /**
   * pending and sizeGroup are ConstraintLayout groups, so a visibility set on one of them applies
   * to every view it references.
   */
  @NonNull
  public final Group pending;

  @NonNull
  public final TextView pendingApprovalLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Group sizeGroup;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final TextView skuIdLabel;

  @NonNull
  public final TextView skuIdValue;

  /**
   * Custom view that receives the multi-warehouse flag and the quantity list during the subclass
   * rebind.
   */
  @NonNull
  public final WarehouseDetailReadOnlyView warehouseLayout;

  @Bindable
  protected RegularSkuDetailItem mSkuItemData;

  /**
   * _localFieldCount goes straight to the parent, and the subclass passes 0. The view arguments
   * are stored as given, in the order the subclass casts them from its mapped array.
   */
  protected SectionRegularProductDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView colorLabel, TextView colorValue, View divider,
      Guideline guideline2, Group pending, TextView pendingApprovalLabel, TextView priceLabel,
      TextView priceValue, Group sizeGroup, TextView sizeLabel, TextView sizeValue,
      TextView skuIdLabel, TextView skuIdValue, WarehouseDetailReadOnlyView warehouseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLabel = colorLabel;
    this.colorValue = colorValue;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.pending = pending;
    this.pendingApprovalLabel = pendingApprovalLabel;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.sizeGroup = sizeGroup;
    this.sizeLabel = sizeLabel;
    this.sizeValue = sizeValue;
    this.skuIdLabel = skuIdLabel;
    this.skuIdValue = skuIdValue;
    this.warehouseLayout = warehouseLayout;
  }

  public abstract void setSkuItemData(@Nullable RegularSkuDetailItem skuItemData);

  @Nullable
  public RegularSkuDetailItem getSkuItemData() {
    // Returns whatever was last stored, which is null before any set.
    return mSkuItemData;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SectionRegularProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated Use {@link DataBindingUtil} with {@link DataBindingComponent} as type.
   */
  @NonNull
  @Deprecated
  public static SectionRegularProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionRegularProductDetailItemBinding>inflateInternal(inflater, com.mivavio.sellers.R.layout.section_regular_product_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectionRegularProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}.
   * @deprecated Use {@link DataBindingUtil} with {@link DataBindingComponent} as type.
   */
  @NonNull
  @Deprecated
  public static SectionRegularProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionRegularProductDetailItemBinding>inflateInternal(inflater, com.mivavio.sellers.R.layout.section_regular_product_detail_item, null, false, component);
  }

  @NonNull
  public static SectionRegularProductDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}.
   * @deprecated Use {@link DataBindingUtil} with {@link DataBindingComponent} as type.
   */
  @NonNull
  @Deprecated
  public static SectionRegularProductDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of section_regular_product_detail_item, so that bind
    // yields this binding type.
    return (SectionRegularProductDetailItemBinding)bind(component, view, com.mivavio.sellers.R.layout.section_regular_product_detail_item);
  }
}
