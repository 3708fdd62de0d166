package com.mivavio.sellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay;

/**
 * Holds the name and quantity TextViews of warehouse_list_item_read_only and the
 * WarehouseQuantityDetailDisplay shown in them.
 */
public abstract class WarehouseListItemReadOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView warehouseQuantity;

  /**
   * This field is written through setWarehouseData. It may be null, and it is null before any
   * value is set.
   */
  @Bindable
  protected WarehouseQuantityDetailDisplay mWarehouseData;

  protected WarehouseListItemReadOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView warehouseName,
      TextView warehouseQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.warehouseName = warehouseName;
    this.warehouseQuantity = warehouseQuantity;
  }

  /**
   * In the implementation shown, this stores the value, marks the binding dirty and requests a
   * rebind. The text changes on the next pass.
   */
  public abstract void setWarehouseData(@Nullable WarehouseQuantityDetailDisplay warehouseData);

  @Nullable
  public WarehouseQuantityDetailDisplay getWarehouseData() {
    // Returns the last value set, which may differ from what is displayed while a rebind is
    // pending.
    return mWarehouseData;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static WarehouseListItemReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated Use {@link DataBindingUtil} with {@link DataBindingComponent} as type.
   */
  @NonNull
  @Deprecated
  public static WarehouseListItemReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarehouseListItemReadOnlyBinding>inflateInternal(inflater, com.mivavio.sellers.R.layout.warehouse_list_item_read_only, root, attachToRoot, component);
  }

  @NonNull
  public static WarehouseListItemReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}.
   * @deprecated Use {@link DataBindingUtil} with {@link DataBindingComponent} as type.
   */
  @NonNull
  @Deprecated
  public static WarehouseListItemReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarehouseListItemReadOnlyBinding>inflateInternal(inflater, com.mivavio.sellers.R.layout.warehouse_list_item_read_only, null, false, component);
  }

  /**
   * Expects the root view of a warehouse_list_item_read_only layout.
   */
  @NonNull
  public static WarehouseListItemReadOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}.
   * @deprecated Use {@link DataBindingUtil} with {@link DataBindingComponent} as type.
   */
  @NonNull
  @Deprecated
  public static WarehouseListItemReadOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WarehouseListItemReadOnlyBinding)bind(component, view, com.mivavio.sellers.R.layout.warehouse_list_item_read_only);
  }
}
