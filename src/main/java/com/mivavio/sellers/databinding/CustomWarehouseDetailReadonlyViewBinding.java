/*
 * Binding base for the custom_warehouse_detail_readonly_view layout: it holds a typed reference to
 * each view of the layout and two bindable inputs, whether several warehouses are shown and the
 * total stock count. The setters are abstract and are implemented by
 * CustomWarehouseDetailReadonlyViewBindingImpl, which turns the inputs into text and visibility.
 * The static inflate and bind methods all resolve to ViewDataBinding or DataBindingUtil calls for
 * this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;

public abstract class CustomWarehouseDetailReadonlyViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Group stockGroup;

  @NonNull
  public final TextView stockLabel;

  @NonNull
  public final TextView stockValue;

  @NonNull
  public final TextView totalStockLabel;

  @NonNull
  public final TextView totalStockValue;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final Group warehouseGroup;

  @NonNull
  public final TextView warehouseLabel;

  @NonNull
  public final RecyclerView warehouseRecyclerView;

  @NonNull
  public final TextView warehouseStockLabel;

  /**
   * Nullable input returned as last set by the getter; a null value is treated as false when
   * bindings run.
   */
  @Bindable
  protected Boolean mIsMultiWarehouse;

  /**
   * Nullable input; a null count is displayed as 0 when bindings run.
   */
  @Bindable
  protected Integer mTotalStockCount;

  /**
   * Receives the views in a fixed order chosen by the subclass from its binding array;
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected CustomWarehouseDetailReadonlyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline2, Group stockGroup, TextView stockLabel,
      TextView stockValue, TextView totalStockLabel, TextView totalStockValue, View verticalLine,
      Group warehouseGroup, TextView warehouseLabel, RecyclerView warehouseRecyclerView,
      TextView warehouseStockLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.stockGroup = stockGroup;
    this.stockLabel = stockLabel;
    this.stockValue = stockValue;
    this.totalStockLabel = totalStockLabel;
    this.totalStockValue = totalStockValue;
    this.verticalLine = verticalLine;
    this.warehouseGroup = warehouseGroup;
    this.warehouseLabel = warehouseLabel;
    this.warehouseRecyclerView = warehouseRecyclerView;
    this.warehouseStockLabel = warehouseStockLabel;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views immediately.
   */
  public abstract void setIsMultiWarehouse(@Nullable Boolean isMultiWarehouse);

  @Nullable
  public Boolean getIsMultiWarehouse() {
    return mIsMultiWarehouse;
  }

  public abstract void setTotalStockCount(@Nullable Integer totalStockCount);

  @Nullable
  public Integer getTotalStockCount() {
    return mTotalStockCount;
  }

  /**
   * Same as the four-argument form but with the default binding component; attachToRoot decides
   * whether the inflated layout is added to root.
   */
  @NonNull
  public static CustomWarehouseDetailReadonlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWarehouseDetailReadonlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomWarehouseDetailReadonlyViewBinding>inflateInternal(inflater, R.layout.custom_warehouse_detail_readonly_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static CustomWarehouseDetailReadonlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWarehouseDetailReadonlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomWarehouseDetailReadonlyViewBinding>inflateInternal(inflater, R.layout.custom_warehouse_detail_readonly_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static CustomWarehouseDetailReadonlyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWarehouseDetailReadonlyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomWarehouseDetailReadonlyViewBinding)bind(component, view, R.layout.custom_warehouse_detail_readonly_view);
  }
}
