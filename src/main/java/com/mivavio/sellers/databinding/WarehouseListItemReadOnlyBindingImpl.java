/*
 * Shows one warehouse's name and quantity in a list row. setWarehouseData stores a
 * WarehouseQuantityDetailDisplay and raises bit 0x1, and executeBindings copies its warehouseName
 * and apparentQuantity into the two text views. The constructor maps four slots: the guideline
 * takes slot 3 from sViewsWithIds and the bound views take 0 to 2. It then calls invalidateAll to
 * set bit 0x2 for the first pass. mDirtyFlags is shared state that is read and cleared under the
 * object lock.
 */
package com.mivavio.sellers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivavio.sellers.R;

public class WarehouseListItemReadOnlyBindingImpl extends WarehouseListItemReadOnlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WarehouseListItemReadOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one past the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WarehouseListItemReadOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping so the views keep no slot markers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warehouseName.setTag(null);
        this.warehouseQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones start value.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10, the one setWarehouseData announces, is accepted. Any other id changes
        // nothing and returns false.
        if (10 == variableId) {
            setWarehouseData((com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarehouseData(@Nullable com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay WarehouseData) {
        // Stores the value first, then raises bit 0x1, announces id 10 and requests a rebind.
        this.mWarehouseData = WarehouseData;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warehouseDataApparentQuantity = null;
        java.lang.String warehouseDataWarehouseName = null;
        com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay warehouseData = mWarehouseData;

        if ((dirtyFlags & 0x3l) != 0) {



                if (warehouseData != null) {
                    // read warehouseData.apparentQuantity
                    warehouseDataApparentQuantity = warehouseData.getApparentQuantity();
                    // read warehouseData.warehouseName
                    warehouseDataWarehouseName = warehouseData.getWarehouseName();
                }
        }
        // With null data both texts stay null and the row is cleared. For a row with name "Main"
        // and quantity "12", those two strings go straight into warehouseName and
        // warehouseQuantity.
        if ((dirtyFlags & 0x3l) != 0) {

            this.warehouseName.setText(warehouseDataWarehouseName);
            this.warehouseQuantity.setText(warehouseDataApparentQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
