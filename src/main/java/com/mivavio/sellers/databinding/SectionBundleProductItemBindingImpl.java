/*
 * Binds one bundle item's data to the views of a section layout. A setter stores the item and
 * marks it dirty, and a later rebind pass copies its fields into text views, visibility states and
 * a warehouse view. The constructor maps the inflated view tree into a 19-slot array, hands the
 * slots to the parent's typed fields, clears their tags and requests the first rebind. The shared
 * state is mDirtyFlags: setters and invalidateAll set it under the object lock, and
 * executeBindings reads and clears it in one locked step. Bit 0x1 means the item changed and bit
 * 0x2 means everything must be refreshed, and either one triggers the full update.
 */
package com.mivavio.sellers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivavio.sellers.R;

public class SectionBundleProductItemBindingImpl extends SectionBundleProductItemBinding  {

    /**
     * Stays null, so mapBindings has no included child layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 12 to 18. Slot 0 is the root and
        // slots 1 to 11 are the bound views. The constructor reads these same slot numbers, so the
        // two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_name_label, 12);
        sViewsWithIds.put(R.id.items_in_set_label, 13);
        sViewsWithIds.put(R.id.price_per_item_label, 14);
        sViewsWithIds.put(R.id.total_price_label, 15);
        sViewsWithIds.put(R.id.min_order_label, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SectionBundleProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, 18, used in sViewsWithIds and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SectionBundleProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange reports no change. Each cast picks a slot in the order the parent
        // constructor lists its fields, so a slot number here must match both the layout tags and
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.mivavio.sellers.views.warehouse.readonly.WarehouseDetailReadOnlyView) bindings[10]
            );
        // Clears the tags that carried each bound view's slot number for mapping, so the views
        // keep no leftover tag.
        this.itemsInSetValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minOrderValue.setTag(null);
        this.pending.setTag(null);
        this.pendingApprovalLabel.setTag(null);
        this.pricePerItemValue.setTag(null);
        this.setDetailValue.setTag(null);
        this.setIdLabel.setTag(null);
        this.setIdValue.setTag(null);
        this.setNameValue.setTag(null);
        this.totalPriceValue.setTag(null);
        this.warehouseLayout.setTag(null);
        // The root tag and the first invalidateAll come last, so every field is assigned before a
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2 rather than OR-ing, which also drops the
                // all-ones start value; 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 6, the same id setSkuBundleItemData passes to notifyPropertyChanged. A
        // value of another type throws ClassCastException, and any other id changes nothing and
        // returns false.
        if (6 == variableId) {
            setSkuBundleItemData((com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuBundleItemData(@Nullable com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem SkuBundleItemData) {
        // Stores the item before raising bit 0x1, so the rebind triggered by the flag reads the
        // new value. Null is allowed: it clears every text and hides the set id row.
        this.mSkuBundleItemData = SkuBundleItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since a local field count of 0 registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under one lock, so a setter that runs during the update sets
        // its bit afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuBundleItemDataItemsInSet = null;
        java.lang.String skuBundleItemDataMinOrder = null;
        java.lang.String skuBundleItemDataSetId = null;
        boolean skuBundleItemDataMultiWarehouse = false;
        java.lang.String skuBundleItemDataPricePerItem = null;
        java.util.List<com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay> skuBundleItemDataWarehouseQuantityQuantityDetailList = null;
        java.lang.String skuBundleItemDataSetDetails = null;
        java.lang.String skuBundleItemDataTotalPrice = null;
        java.lang.String skuBundleItemDataSetName = null;
        com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem skuBundleItemData = mSkuBundleItemData;
        boolean skuBundleItemDataPending = false;

        boolean skuBundleItemDataSetIdJavaLangObjectNull = false;
        int skuBundleItemDataPendingViewGONEViewVISIBLE = 0;
        int skuBundleItemDataPendingViewVISIBLEViewGONE = 0;
        int skuBundleItemDataSetIdJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // With a null item every local keeps its default: all strings and the list stay null, and
        // pending and multiWarehouse stay false.
        if ((dirtyFlags & 0x3l) != 0) {



                if (skuBundleItemData != null) {
                    // read skuBundleItemData.itemsInSet
                    skuBundleItemDataItemsInSet = skuBundleItemData.getItemsInSet();
                    // read skuBundleItemData.minOrder
                    skuBundleItemDataMinOrder = skuBundleItemData.getMinOrder();
                    // read skuBundleItemData.multiWarehouse
                    skuBundleItemDataMultiWarehouse = skuBundleItemData.isMultiWarehouse();
                    // read skuBundleItemData.setId
                    skuBundleItemDataSetId = skuBundleItemData.getSetId();
                    // read skuBundleItemData.pricePerItem
                    skuBundleItemDataPricePerItem = skuBundleItemData.getPricePerItem();
                    // read skuBundleItemData.warehouseQuantityQuantityDetailList
                    skuBundleItemDataWarehouseQuantityQuantityDetailList = skuBundleItemData.getWarehouseQuantityQuantityDetailList();
                    // read skuBundleItemData.setDetails
                    skuBundleItemDataSetDetails = skuBundleItemData.getSetDetails();
                    // read skuBundleItemData.totalPrice
                    skuBundleItemDataTotalPrice = skuBundleItemData.getTotalPrice();
                    // read skuBundleItemData.setName
                    skuBundleItemDataSetName = skuBundleItemData.getSetName();
                    // read skuBundleItemData.pending
                    skuBundleItemDataPending = skuBundleItemData.isPending();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(skuBundleItemDataPending) {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x4l;
                        dirtyFlags |= 0x10l;
                }
            }


                // read (skuBundleItemData.setId) != null
                skuBundleItemDataSetIdJavaLangObjectNull = (skuBundleItemDataSetId) != (null);
            // read skuBundleItemData.pending ? View.VISIBLE : View.GONE
            skuBundleItemDataPendingViewVISIBLEViewGONE = ((skuBundleItemDataPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read skuBundleItemData.pending ? View.GONE : View.VISIBLE
            skuBundleItemDataPendingViewGONEViewVISIBLE = ((skuBundleItemDataPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3l) != 0) {
                if(skuBundleItemDataSetIdJavaLangObjectNull) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }


                // read (skuBundleItemData.setId) != null ? View.VISIBLE : View.GONE
                skuBundleItemDataSetIdJavaLangObjectNullViewVISIBLEViewGONE = ((skuBundleItemDataSetIdJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: for an item with pending true and setId "B-7", pending becomes GONE and
        // pendingApprovalLabel VISIBLE, while setIdLabel and setIdValue both become VISIBLE. With
        // setId null both become GONE, and setIdValue still receives null text.
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsInSetValue, skuBundleItemDataItemsInSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minOrderValue, skuBundleItemDataMinOrder);
            // pending and pendingApprovalLabel always get opposite states, so exactly one of them
            // is shown.
            this.pending.setVisibility(skuBundleItemDataPendingViewGONEViewVISIBLE);
            this.pendingApprovalLabel.setVisibility(skuBundleItemDataPendingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerItemValue, skuBundleItemDataPricePerItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setDetailValue, skuBundleItemDataSetDetails);
            this.setIdLabel.setVisibility(skuBundleItemDataSetIdJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setIdValue, skuBundleItemDataSetId);
            this.setIdValue.setVisibility(skuBundleItemDataSetIdJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setNameValue, skuBundleItemDataSetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceValue, skuBundleItemDataTotalPrice);
            // The warehouse view gets the multi-warehouse flag first and then the quantity list,
            // which is null when the item is null.
            com.mivavio.sellers.views.warehouse.readonly.BindingAdapterKt.setIsMultiWarehouse(this.warehouseLayout, skuBundleItemDataMultiWarehouse);
            com.mivavio.sellers.views.warehouse.readonly.BindingAdapterKt.setWarehouseDetailItemList(this.warehouseLayout, skuBundleItemDataWarehouseQuantityQuantityDetailList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
