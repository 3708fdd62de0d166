/*
 * Implements the warehouse readonly binding by tracking which inputs changed in a dirty-flag bit
 * mask and applying only the affected view updates. Setters store the value, set bit 0x1 for the
 * stock count or 0x2 for the multi-warehouse flag, notify listeners and request a rebind;
 * invalidateAll sets 0x4, which both later masks include, so everything refreshes. executeBindings
 * then snapshots the mask, derives the stock text and two group visibilities, and writes them to
 * the views.
 */
package com.mivavio.sellers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;

public class CustomWarehouseDetailReadonlyViewBindingImpl extends CustomWarehouseDetailReadonlyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only the views that receive no bound value, each mapped to its slot in the
        // bindings array; slots 1 to 4 hold the bound views and are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_label, 5);
        sViewsWithIds.put(R.id.total_stock_label, 6);
        sViewsWithIds.put(R.id.vertical_line, 7);
        sViewsWithIds.put(R.id.warehouse_label, 8);
        sViewsWithIds.put(R.id.warehouse_stock_label, 9);
        sViewsWithIds.put(R.id.warehouse_recycler_view, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomWarehouseDetailReadonlyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, with the root ConstraintLayout in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CustomWarehouseDetailReadonlyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (Guideline) bindings[11]
                , (Group) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[7]
                , (Group) bindings[4]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[9]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];// base class view
        this.mboundView0.setTag(null);
        this.stockGroup.setTag(null);
        this.stockValue.setTag(null);
        this.totalStockValue.setTag(null);
        this.warehouseGroup.setTag(null);

        setRootTag(root);
        // Runs last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidate call has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 and 3 are the same ids that setTotalStockCount and setIsMultiWarehouse announce; any
        // other id returns false so the caller can tell the variable was not consumed.
        if (8 == variableId) {
            setTotalStockCount((Integer) variable);
        } else if (3 == variableId) {
            setIsMultiWarehouse((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTotalStockCount(@Nullable Integer TotalStockCount) {

        this.mTotalStockCount = TotalStockCount;
        // The flag changes under the same lock that executeBindings uses to read and clear it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setIsMultiWarehouse(@Nullable Boolean IsMultiWarehouse) {

        this.mIsMultiWarehouse = IsMultiWarehouse;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called while bindings run marks a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer totalStockCount = mTotalStockCount;
        Boolean isMultiWarehouse = mIsMultiWarehouse;
        int androidxDatabindingViewDataBindingSafeUnboxTotalStockCount = 0;
        boolean isMultiWarehouseBoolean = false;
        String stringTotalStockCount = null;
        boolean isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount0 = false;
        boolean isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount = false;
        int isMultiWarehouseBooleanViewVISIBLEViewGONE1 = 0;
        int isMultiWarehouseBooleanViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers a changed stock count or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            // read totalStockCount.intValue()
            androidxDatabindingViewDataBindingSafeUnboxTotalStockCount = ViewDataBinding.safeUnbox(totalStockCount);
            // read String.valueOf(totalStockCount.intValue())
            stringTotalStockCount = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTotalStockCount);
        }
        // Mask 0x7 covers either input or a full invalidate, since visibility depends on both.
        if ((dirtyFlags & 0x7L) != 0) {



            if (isMultiWarehouse != null) {
                // read isMultiWarehouse.booleanValue()
                isMultiWarehouseBoolean = ViewDataBinding.safeUnbox(isMultiWarehouse);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 to 0x100 set here only record which branch was taken inside this call;
                // they are never written back to mDirtyFlags.
                if (isMultiWarehouseBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The count test runs only on the multi-warehouse branch.
            if ((dirtyFlags & 0x100L) != 0) {

                    // read totalStockCount.intValue() > 0
                    isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount0 = (ViewDataBinding.safeUnbox(totalStockCount) > 0);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isMultiWarehouseBoolean) {
                    isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount = isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount0;
                } else {
                    isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount = false;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }

                // For example, isMultiWarehouse true with a count of 5 makes warehouseGroup
                // VISIBLE and stockGroup GONE; a count of 0, a null count, or a false or null flag
                // gives the reverse.
                isMultiWarehouseBooleanViewVISIBLEViewGONE1 = ((isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount) ? (View.VISIBLE) : (View.GONE));
                isMultiWarehouseBooleanViewGONEViewVISIBLE = ((isMultiWarehouseAndroidxDatabindingViewDataBindingSafeUnboxTotalStockCount) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // multi-warehouse with stock shows the warehouse list instead of the single stock row
            this.stockGroup.setVisibility(isMultiWarehouseBooleanViewGONEViewVISIBLE);
            this.warehouseGroup.setVisibility(isMultiWarehouseBooleanViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The single stock value and the total stock value both show the same count text.
            TextViewBindingAdapter.setText(this.stockValue, stringTotalStockCount);
            TextViewBindingAdapter.setText(this.totalStockValue, stringTotalStockCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
