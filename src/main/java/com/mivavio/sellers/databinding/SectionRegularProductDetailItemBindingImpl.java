/*
 * Fills the regular product detail section from one RegularSkuDetailItem. setSkuItemData stores
 * the item and raises dirty bit 0x1, and executeBindings later reads the item's fields and writes
 * text, visibility and warehouse data into the views. The constructor maps 15 view slots, hands
 * them to the parent's fields, clears their tags and calls invalidateAll, which sets bit 0x2 for a
 * first full refresh. mDirtyFlags is shared by these methods and is touched only under the object
 * lock. Either bit passes the 0x3 test, and the update then writes every view, not just the
 * changed ones.
 */
package com.mivavio.sellers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivavio.sellers.R;

public class SectionRegularProductDetailItemBindingImpl extends SectionRegularProductDetailItemBinding  {

    /**
     * Stays null, since this section has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 9 to 14, after the root at 0 and the bound views at 1 to 8. The
        // constructor casts these same slot numbers, so both lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sku_id_label, 9);
        sViewsWithIds.put(2131362003, 10);
        sViewsWithIds.put(R.id.size_label, 11);
        sViewsWithIds.put(R.id.price_label, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SectionRegularProductDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past slot 14, the highest slot number used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SectionRegularProductDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Slot 10 goes to colorLabel
        // and slot 9 to skuIdLabel; both come from sViewsWithIds rather than from layout tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.mivavio.sellers.views.warehouse.readonly.WarehouseDetailReadOnlyView) bindings[6]
            );
        // Clears the mapping tags on the root and on each bound view.
        this.colorValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pending.setTag(null);
        this.pendingApprovalLabel.setTag(null);
        this.priceValue.setTag(null);
        this.sizeGroup.setTag(null);
        this.sizeValue.setTag(null);
        this.skuIdValue.setTag(null);
        this.warehouseLayout.setTag(null);
        // invalidateAll runs last, after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier mask, including the all-ones start value, with the single
                // full-refresh bit.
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
        // Only id 7 is accepted, the same id passed to notifyPropertyChanged in setSkuItemData. A
        // value of another type throws ClassCastException, and any other id changes nothing and
        // returns false.
        if (7 == variableId) {
            setSkuItemData((com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuItemData(@Nullable com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem SkuItemData) {
        // The field is set before the bit, so the next pass reads the new item.
        // notifyPropertyChanged then tells listeners of the change, and requestRebind schedules
        // the update.
        this.mSkuItemData = SkuItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a concurrent setter's bit lands in
        // a fresh mask and yields another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuItemDataColor = null;
        java.lang.String skuItemDataSize = null;
        java.lang.String skuItemDataSkuId = null;
        boolean skuItemDataMultiWarehouse = false;
        java.lang.String skuItemDataPrice = null;
        java.util.List<com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay> skuItemDataWarehouseQuantityQuantityDetailList = null;
        com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem skuItemData = mSkuItemData;
        boolean skuItemDataPending = false;

        boolean skuItemDataSizeJavaLangObjectNull = false;
        int skuItemDataPendingViewVISIBLEViewGONE = 0;
        int skuItemDataPendingViewGONEViewVISIBLE = 0;
        int skuItemDataSizeJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3l) != 0) {



                // A null item leaves all strings null and both booleans false. The texts are then
                // cleared, pending is shown and pendingApprovalLabel is hidden.
                if (skuItemData != null) {
                    // read skuItemData.color
                    skuItemDataColor = skuItemData.getColor();
                    // read skuItemData.size
                    skuItemDataSize = skuItemData.getSize();
                    // read skuItemData.pending
                    skuItemDataPending = skuItemData.isPending();
                    // read skuItemData.multiWarehouse
                    skuItemDataMultiWarehouse = skuItemData.isMultiWarehouse();
                    // read skuItemData.skuId
                    skuItemDataSkuId = skuItemData.getSkuId();
                    // read skuItemData.warehouseQuantityQuantityDetailList
                    skuItemDataWarehouseQuantityQuantityDetailList = skuItemData.getWarehouseQuantityQuantityDetailList();
                    // read skuItemData.price
                    skuItemDataPrice = skuItemData.getPrice();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(skuItemDataPending) {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x4l;
                        dirtyFlags |= 0x10l;
                }
            }


                // read (skuItemData.size) != null
                skuItemDataSizeJavaLangObjectNull = (skuItemDataSize) != (null);
            // read skuItemData.pending ? View.VISIBLE : View.GONE
            skuItemDataPendingViewVISIBLEViewGONE = ((skuItemDataPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read skuItemData.pending ? View.GONE : View.VISIBLE
            skuItemDataPendingViewGONEViewVISIBLE = ((skuItemDataPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3l) != 0) {
                if(skuItemDataSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }


                // read (skuItemData.size) != null ? View.VISIBLE : View.GONE
                skuItemDataSizeJavaLangObjectNullViewVISIBLEViewGONE = ((skuItemDataSizeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: with size "M", sizeGroup becomes VISIBLE and sizeValue shows M. With size
        // null the whole group becomes GONE, yet sizeValue still receives null text. With pending
        // true, pending is hidden and pendingApprovalLabel is shown.
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorValue, skuItemDataColor);
            this.pending.setVisibility(skuItemDataPendingViewGONEViewVISIBLE);
            this.pendingApprovalLabel.setVisibility(skuItemDataPendingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, skuItemDataPrice);
            this.sizeGroup.setVisibility(skuItemDataSizeJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeValue, skuItemDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuIdValue, skuItemDataSkuId);
            // The warehouse view gets the multi-warehouse flag before its quantity list, which is
            // null when the item is null.
            com.mivavio.sellers.views.warehouse.readonly.BindingAdapterKt.setIsMultiWarehouse(this.warehouseLayout, skuItemDataMultiWarehouse);
            com.mivavio.sellers.views.warehouse.readonly.BindingAdapterKt.setWarehouseDetailItemList(this.warehouseLayout, skuItemDataWarehouseQuantityQuantityDetailList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
