/*
 * Binds a product form screen for weight and dimensions to its view model and host variables.
 * Setters and LiveData change callbacks set bits in a shared dirty mask and ask for a rebind.
 * executeBindings then takes that mask, works out the values from the view model, and writes only
 * to the views that the set bits cover. Four text watchers send edits in the weight, length,
 * breadth and height fields back into the view model's Weight and Dimension objects. Two click
 * callbacks send the save-draft and continue buttons to the view model. The constructor must run
 * invalidateAll so that the first pass binds every view and attaches every listener.
 */
package com.mivavio.sellers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mivavio.sellers.R;

/**
 * Acts as the click target for both button listeners, which call back into
 * _internalCallbackOnClick with their own source id.
 */
public class WeightAndMeasurementFragmentBindingImpl extends WeightAndMeasurementFragmentBinding implements com.mivavio.sellers.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array,
     * so mapBindings can still find these views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 17 follow the expression-bound views in slots 0 to 12, and all of them fit
        // in the 18-slot array that the public constructor asks mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.tv_weight_title, 14);
        sViewsWithIds.put(R.id.tv_dimension_title, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.footer_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener dimensionsBreadthInverseListener = new InverseBindingListener() {
        // Runs on each text change in the breadth field and copies the new text into the current
        // Dimension value of viewModel.dimensionViewData. Every link in the chain is checked for
        // null, so the edit is dropped without error while no view model, LiveData or Dimension is
        // attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.dimensionViewData.breadth
            //         is viewModel.dimensionViewData.setBreadth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dimensionsBreadth);
            // localize variables for thread safety
            // viewModel.dimensionViewData != null
            boolean viewModelDimensionViewDataJavaLangObjectNull = false;
            // viewModel
            com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel viewModel = mViewModel;
            // viewModel.dimensionViewData.getValue()
            com.mivavio.sellers.views.product.edit_product.helper.Dimension viewModelDimensionViewDataGetValue = null;
            // viewModel.dimensionViewData
            androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Dimension> viewModelDimensionViewData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it halfway through this chain.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDimensionViewData = viewModel.getDimensionViewData();

                viewModelDimensionViewDataJavaLangObjectNull = (viewModelDimensionViewData) != (null);
                if (viewModelDimensionViewDataJavaLangObjectNull) {




                    // getValue may be null before the view model posts a Dimension, so that case
                    // is checked next.
                    viewModelDimensionViewDataGetValue = viewModelDimensionViewData.getValue();

                    viewModelDimensionViewDataJavaLangObjectNull = (viewModelDimensionViewDataGetValue) != (null);
                    if (viewModelDimensionViewDataJavaLangObjectNull) {




                        // Changes the existing Dimension in place rather than calling setValue, so
                        // the LiveData does not emit a change and this binding is not sent
                        // straight back into executeBindings to rewrite the field being typed in.
                        viewModelDimensionViewDataGetValue.setBreadth(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Does the same for the height field as the breadth listener does for breadth, through the
     * same null-checked chain from the view model to the current Dimension.
     */
    private InverseBindingListener dimensionsHeightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dimensionViewData.height
            //         is viewModel.dimensionViewData.setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dimensionsHeight);
            // localize variables for thread safety
            // viewModel.dimensionViewData != null
            boolean viewModelDimensionViewDataJavaLangObjectNull = false;
            // viewModel.dimensionViewData
            androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Dimension> viewModelDimensionViewData = null;
            // viewModel
            com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel viewModel = mViewModel;
            // viewModel.dimensionViewData.getValue()
            com.mivavio.sellers.views.product.edit_product.helper.Dimension viewModelDimensionViewDataGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model, LiveData or Dimension at any step ends the call with no write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDimensionViewData = viewModel.getDimensionViewData();

                viewModelDimensionViewDataJavaLangObjectNull = (viewModelDimensionViewData) != (null);
                if (viewModelDimensionViewDataJavaLangObjectNull) {




                    viewModelDimensionViewDataGetValue = viewModelDimensionViewData.getValue();

                    viewModelDimensionViewDataJavaLangObjectNull = (viewModelDimensionViewDataGetValue) != (null);
                    if (viewModelDimensionViewDataJavaLangObjectNull) {




                        // Writes in place without going through the LiveData, so observers are not
                        // told about the edit.
                        viewModelDimensionViewDataGetValue.setHeight(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Does the same for the length field, ending in setLength on the current Dimension.
     */
    private InverseBindingListener dimensionsLengthInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dimensionViewData.length
            //         is viewModel.dimensionViewData.setLength((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dimensionsLength);
            // localize variables for thread safety
            // viewModel.dimensionViewData
            androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Dimension> viewModelDimensionViewData = null;
            // viewModel.dimensionViewData != null
            boolean viewModelDimensionViewDataJavaLangObjectNull = false;
            // viewModel.dimensionViewData.getValue()
            com.mivavio.sellers.views.product.edit_product.helper.Dimension viewModelDimensionViewDataGetValue = null;
            // viewModel
            com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each step of viewModel, dimensionViewData and getValue must be non-null for the text
            // to be stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDimensionViewData = viewModel.getDimensionViewData();

                viewModelDimensionViewDataJavaLangObjectNull = (viewModelDimensionViewData) != (null);
                if (viewModelDimensionViewDataJavaLangObjectNull) {




                    viewModelDimensionViewDataGetValue = viewModelDimensionViewData.getValue();

                    viewModelDimensionViewDataJavaLangObjectNull = (viewModelDimensionViewDataGetValue) != (null);
                    if (viewModelDimensionViewDataJavaLangObjectNull) {




                        viewModelDimensionViewDataGetValue.setLength(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the weight field's text into the amount of the current Weight value in
     * viewModel.weightViewData, with the same null checks that the dimension listeners use.
     */
    private InverseBindingListener weightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightViewData.amount
            //         is viewModel.weightViewData.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weight);
            // localize variables for thread safety
            // viewModel.weightViewData.getValue()
            com.mivavio.sellers.views.product.edit_product.helper.Weight viewModelWeightViewDataGetValue = null;
            // viewModel.weightViewData != null
            boolean viewModelWeightViewDataJavaLangObjectNull = false;
            // viewModel.weightViewData
            androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Weight> viewModelWeightViewData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel viewModel = mViewModel;



            // While no view model is bound, text typed in the weight field is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWeightViewData = viewModel.getWeightViewData();

                viewModelWeightViewDataJavaLangObjectNull = (viewModelWeightViewData) != (null);
                if (viewModelWeightViewDataJavaLangObjectNull) {




                    viewModelWeightViewDataGetValue = viewModelWeightViewData.getValue();

                    viewModelWeightViewDataJavaLangObjectNull = (viewModelWeightViewDataGetValue) != (null);
                    if (viewModelWeightViewDataJavaLangObjectNull) {




                        // Changes the Weight object directly, so weightViewData observers,
                        // including this binding's slot 3, do not fire for the edit.
                        viewModelWeightViewDataGetValue.setAmount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // View Listeners
    private final android.view.View.OnClickListener saveDraftClickListener;
    /**
     * Both button listeners are created once in the constructor with ids 1 and 2.
     * _internalCallbackOnClick uses those ids to tell them apart.
     */
    private final android.view.View.OnClickListener continueClickListener;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array, putting tagged views in
     * their expression slots and id-mapped views in slots 13 to 17.
     */
    public WeightAndMeasurementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass each view cast to its expected type, taken from the array slot
     * mapBindings assigned it.
     */
    private WeightAndMeasurementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 4 is the number of local observable fields, which are the LiveData slots 0 to 3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.mivavio.sellers.views.components.widgets.FloatingHintEditText) bindings[7]
            , (com.mivavio.sellers.views.components.widgets.FloatingHintEditText) bindings[9]
            , (com.mivavio.sellers.views.components.widgets.FloatingHintEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.mivavio.sellers.views.components.widgets.FloatingHintEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views once binding is set up.
        this.breadthUnit.setTag(null);
        this.continueButton.setTag(null);
        this.dimensionsBreadth.setTag(null);
        this.dimensionsHeight.setTag(null);
        this.dimensionsLength.setTag(null);
        this.dimensionsSpinner.setTag(null);
        this.heightUnit.setTag(null);
        // The root RelativeLayout has no field in the superclass, so it is held here from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionalText.setTag(null);
        this.optionalText2.setTag(null);
        this.saveDraftButton.setTag(null);
        this.weight.setTag(null);
        this.weightSpinner.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        saveDraftClickListener = new com.mivavio.sellers.generated.callback.OnClickListener(this, 1);
        // Id 2 has to match the case for onContinueClicked in _internalCallbackOnClick, and id 1
        // has to match onSaveDraftClicked.
        continueClickListener = new com.mivavio.sellers.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners exist, because the first executeBindings attaches them.
        // The field starts with all bits set, and this call replaces that with 0x200.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale. Every mask tested in executeBindings includes bit 0x200, so
     * the next pass recomputes every value and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        // The mask is assigned rather than ORed, because bit 0x200 alone already forces every
        // branch to run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Asks the binding to schedule executeBindings instead of running it at once, so several
        // setter calls made in a row share one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is due. This class holds no child bindings, so only its own dirty
     * mask is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids: 5 onWeightUnitChangeListener, 4 onDimensionUnitChangeListener, 1 addProductIntent, 2 isLastScreen, 9 viewModel
        if (5 == variableId) {
            setOnWeightUnitChangeListener((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (4 == variableId) {
            setOnDimensionUnitChangeListener((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (1 == variableId) {
            setAddProductIntent((com.mivavio.sellers.views.product.add_product.AddProductIntent) variable);
        }
        else if (2 == variableId) {
            setIsLastScreen((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit, announces the property by id and
     * requests a rebind. Bit 0x10 only triggers the weightSpinner listener update that
     * executeBindings guards with 0x210.
     */
    @Override
    public void setOnWeightUnitChangeListener(@Nullable android.widget.AdapterView.OnItemSelectedListener OnWeightUnitChangeListener) {
        this.mOnWeightUnitChangeListener = OnWeightUnitChangeListener;
        synchronized(this) {
            // ORing under the lock keeps bits that other threads or earlier setters have set and
            // executeBindings has not yet taken.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only affects the dimensionsSpinner selection listener, which executeBindings guards
     * with mask 0x220.
     */
    @Override
    public void setOnDimensionUnitChangeListener(@Nullable android.widget.AdapterView.OnItemSelectedListener OnDimensionUnitChangeListener) {
        this.mOnDimensionUnitChangeListener = OnDimensionUnitChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the save-draft button's visibility, under mask 0x240. A null intent
     * hides the button.
     */
    @Override
    public void setAddProductIntent(@Nullable com.mivavio.sellers.views.product.add_product.AddProductIntent addProductIntent) {
        this.mAddProductIntent = addProductIntent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the continue button label under mask 0x280. A null value unboxes to false,
     * which gives the plain continue text.
     */
    @Override
    public void setIsLastScreen(@Nullable java.lang.Boolean isLastScreen) {
        this.mIsLastScreen = isLastScreen;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every view-model mask, 0x301 through 0x308, so a new view model
     * refreshes both spinners, both field groups and the optional labels. The button text and the
     * save-draft visibility stay as they are.
     */
    @Override
    public void setViewModel(@Nullable com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. The local field id is the slot given to
     * updateLiveDataRegistration, and the return value tells the caller whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedDimensionUnitPos, slot 1 is selectedWeightUnitPos, slot 2 is
        // dimensionViewData and slot 3 is weightViewData. The same order appears in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDimensionUnitPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedWeightUnitPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDimensionViewData((androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Dimension>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightViewData((androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Weight>) object, fieldId);
        }
        // Any other slot number is ignored and causes no rebind.
        return false;
    }
    /**
     * Only a whole-object change, signalled by BR._all, marks bit 0x1. LiveData emits changes that
     * way, so each new unit position refreshes the dimension unit labels and spinner.
     */
    private boolean onChangeViewModelSelectedDimensionUnitPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedDimensionUnitPos, int fieldId) {
        if (fieldId == com.mivavio.sellers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x302, which reselects the weight unit in weightSpinner.
     */
    private boolean onChangeViewModelSelectedWeightUnitPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedWeightUnitPos, int fieldId) {
        if (fieldId == com.mivavio.sellers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x304, which rewrites the length, breadth and height fields from the new
     * Dimension.
     */
    private boolean onChangeViewModelDimensionViewData(androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Dimension> ViewModelDimensionViewData, int fieldId) {
        if (fieldId == com.mivavio.sellers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x308, which rewrites the weight field from the new Weight's amount.
     */
    private boolean onChangeViewModelWeightViewData(androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Weight> ViewModelWeightViewData, int fieldId) {
        if (fieldId == com.mivavio.sellers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works out and applies every view value whose inputs have changed since the last pass. Each
     * block runs only when its mask overlaps the dirty bits. For example, a new dimension position
     * sets 0x1, so only the 0x301 blocks run and the weight field keeps its text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it in one locked step means any change that arrives while
        // views are being written sets fresh bits and gets its own later pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every block in this pass sees the same values
        // even if a setter runs at the same time.
        android.widget.AdapterView.OnItemSelectedListener onWeightUnitChangeListener = mOnWeightUnitChangeListener;
        android.widget.AdapterView.OnItemSelectedListener onDimensionUnitChangeListener = mOnDimensionUnitChangeListener;
        com.mivavio.sellers.views.product.add_product.AddProductIntent addProductIntent = mAddProductIntent;
        java.lang.Boolean isLastScreen = mIsLastScreen;
        java.lang.String androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataBreadth = null;
        java.lang.String getFromListViewModelDimensionUnitListViewModelSelectedDimensionUnitPosGetValue = null;
        java.lang.String continueButtonAndroidStringUserContinueComMivavioSellersContinueButtonAndroidStringFormFinishButtonComMivavioSellersContinueButtonAndroidStringUserContinue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDimensionUnitPos = null;
        java.lang.Integer androidLiveDataMutableLiveDatagetValueViewModelSelectedDimensionUnitPos = null;
        boolean addProductIntentSaveDraftAllowed = false;
        com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelDimensionUnitList = null;
        int androidViewViewGONESaveDraftButtonAndroidViewViewVISIBLESaveDraftButton = 0;
        int androidViewViewGONEOptionalTextAndroidViewViewVISIBLEOptionalText = 0;
        int androidViewViewGONEOptionalText2AndroidViewViewVISIBLEOptionalText2 = 0;
        com.mivavio.sellers.views.product.add_product.weight_and_measurement.MandatoryType viewModelMandatoryType = null;
        java.util.List<java.lang.String> viewModelWeightUnitList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedWeightUnitPos = null;
        int androidLiveDataMutableLiveDatagetValueViewModelSelectedWeightUnitPos = 0;
        java.lang.Integer androidLiveDataMutableLiveDatagetValueViewModelSelectedWeightUnitPos1 = null;
        androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Weight> viewModelWeightViewData = null;
        androidx.lifecycle.MutableLiveData<com.mivavio.sellers.views.product.edit_product.helper.Dimension> viewModelDimensionViewData = null;
        com.mivavio.sellers.views.product.edit_product.helper.Dimension viewModelDimensionViewDataGetValue = null;
        java.lang.String androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataLength = null;
        java.lang.String androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataHeight = null;
        com.mivavio.sellers.views.product.edit_product.helper.Weight viewModelWeightViewDataGetValue = null;
        java.lang.String androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataAmount = null;

        if ((dirtyFlags & 0x240L) != 0) {

                // read addProductIntent.saveDraftAllowed
                addProductIntentSaveDraftAllowed = addProductIntent != null ? addProductIntent.getSaveDraftAllowed() : false;
            // A null intent counts as save-draft not allowed, so the save-draft button gets
            // View.GONE.
            if((dirtyFlags & 0x240L) != 0) {
                if(addProductIntentSaveDraftAllowed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (addProductIntent.saveDraftAllowed) ? (View.VISIBLE) : (View.GONE)
                androidViewViewGONESaveDraftButtonAndroidViewViewVISIBLESaveDraftButton = ((addProductIntentSaveDraftAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isLastScreen true gives the finish label, and false or null gives the continue label.
        // Both strings are read from the button's own resources.
        if ((dirtyFlags & 0x280L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(isLastScreen)) ? (continueButton.getResources().getString(R.string.form_finish_button)) : (continueButton.getResources().getString(R.string.user_continue))
                continueButtonAndroidStringUserContinueComMivavioSellersContinueButtonAndroidStringFormFinishButtonComMivavioSellersContinueButtonAndroidStringUserContinue = ((androidx.databinding.ViewDataBinding.safeUnbox(isLastScreen)) ? (continueButton.getResources().getString(R.string.form_finish_button)) : (continueButton.getResources().getString(R.string.user_continue)));
            if((dirtyFlags & 0x280L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isLastScreen)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Declared outside the guarded block because the label and spinner writes further down
        // read it whenever mask 0x301 is dirty.
        int viewModelSelectedDimensionUnitPosGetValueJavaLangIntegerObjUnboxInt = 0;
        // 0x30f covers the four LiveData bits plus the view-model bit and the full-rebind bit.
        // Every view-model-derived read is inside this block.
        if ((dirtyFlags & 0x30fL) != 0) {


            // Reading selectedDimensionUnitPos from a newly set view model means its LiveData must
            // be registered again in slot 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimensionUnitList
                        viewModelDimensionUnitList = viewModel.getDimensionUnitList();
                        // read viewModel.selectedDimensionUnitPos
                        viewModelSelectedDimensionUnitPos = viewModel.getSelectedDimensionUnitPos();
                    }
                    // Moves the slot-0 observer to the current LiveData and drops any earlier one.
                    // Passing null when there is no view model just stops observing.
                    updateLiveDataRegistration(0, viewModelSelectedDimensionUnitPos);

                    // A null LiveData or a null value leaves the boxed position null. safeUnbox
                    // then turns it into 0, which selects the first unit.
                    if (viewModelSelectedDimensionUnitPos != null) {
                        // read viewModel.selectedDimensionUnitPos.getValue()
                        androidLiveDataMutableLiveDatagetValueViewModelSelectedDimensionUnitPos = viewModelSelectedDimensionUnitPos.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDimensionUnitPos.getValue())
                    viewModelSelectedDimensionUnitPosGetValueJavaLangIntegerObjUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(androidLiveDataMutableLiveDatagetValueViewModelSelectedDimensionUnitPos);
            }
            // mandatoryType is a plain getter, not a LiveData, so it is read again only when the
            // view model itself changes or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mandatoryType
                        viewModelMandatoryType = viewModel.getMandatoryType();
                    }
            }


            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel.mandatoryType.isWeightMandatory()
                    boolean viewModelMandatoryTypeIsWeightMandatory = false;
                    // read viewModel.mandatoryType.isDimensionMandatory()
                    boolean viewModelMandatoryTypeIsDimensionMandatory = false;

                    // read viewModel.mandatoryType != null
                    boolean viewModelMandatoryTypeJavaLangObjectNull = false;



                    // A null mandatoryType leaves both flags false, so both optional labels end up
                    // visible.
                    viewModelMandatoryTypeJavaLangObjectNull = (viewModelMandatoryType) != (null);
                    if (viewModelMandatoryTypeJavaLangObjectNull) {


                        viewModelMandatoryTypeIsWeightMandatory = viewModelMandatoryType.isWeightMandatory();
                        viewModelMandatoryTypeIsDimensionMandatory = viewModelMandatoryType.isDimensionMandatory();
                    }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelMandatoryTypeIsWeightMandatory) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelMandatoryTypeIsDimensionMandatory) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.mandatoryType.isWeightMandatory()) ? (View.GONE) : (View.VISIBLE)
                    androidViewViewGONEOptionalTextAndroidViewViewVISIBLEOptionalText = ((viewModelMandatoryTypeIsWeightMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.mandatoryType.isDimensionMandatory()) ? (View.GONE) : (View.VISIBLE)
                    androidViewViewGONEOptionalText2AndroidViewViewVISIBLEOptionalText2 = ((viewModelMandatoryTypeIsDimensionMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Same pattern as the dimension position, using slot 1 and the weight unit list.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedWeightUnitPos
                        viewModelSelectedWeightUnitPos = viewModel.getSelectedWeightUnitPos();
                        // read viewModel.weightUnitList
                        viewModelWeightUnitList = viewModel.getWeightUnitList();
                    }
                    // Registering in slot 1 makes later changes to the weight position arrive at
                    // onFieldChange as case 1.
                    updateLiveDataRegistration(1, viewModelSelectedWeightUnitPos);

                    if (viewModelSelectedWeightUnitPos != null) {
                        // read viewModel.selectedWeightUnitPos.getValue()
                        androidLiveDataMutableLiveDatagetValueViewModelSelectedWeightUnitPos1 = viewModelSelectedWeightUnitPos.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedWeightUnitPos.getValue())
                    androidLiveDataMutableLiveDatagetValueViewModelSelectedWeightUnitPos = androidx.databinding.ViewDataBinding.safeUnbox(androidLiveDataMutableLiveDatagetValueViewModelSelectedWeightUnitPos1);
            }

            // Only the registration and the read of the current Dimension happen here. Its fields
            // are copied out in a later block under the same mask.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimensionViewData
                        viewModelDimensionViewData = viewModel.getDimensionViewData();
                    }
                    // Observing slot 2 means that a setValue of a new Dimension refreshes the
                    // three fields, though edits made in place by the text watchers do not.
                    updateLiveDataRegistration(2, viewModelDimensionViewData);

                    if (viewModelDimensionViewData != null) {
                        // read viewModel.dimensionViewData.getValue()
                        viewModelDimensionViewDataGetValue = viewModelDimensionViewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightViewData
                        viewModelWeightViewData = viewModel.getWeightViewData();
                    }
                    // Observing slot 3 lets a newly posted Weight refresh the weight field.
                    updateLiveDataRegistration(3, viewModelWeightViewData);
            }


            // With a null Dimension all three strings stay null, which clears the length, breadth
            // and height fields.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.dimensionViewData.getValue() != null
                    boolean viewModelDimensionViewDataGetValueJavaLangObjectNull = false;


                    viewModelDimensionViewDataGetValueJavaLangObjectNull = (viewModelDimensionViewDataGetValue) != (null);
                    if (viewModelDimensionViewDataGetValueJavaLangObjectNull) {




                            // read viewModel.dimensionViewData.getValue().length
                            androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataLength = viewModelDimensionViewDataGetValue.getLength();
                            // read viewModel.dimensionViewData.getValue().breadth
                            androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataBreadth = viewModelDimensionViewDataGetValue.getBreadth();
                            // read viewModel.dimensionViewData.getValue().height
                            androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataHeight = viewModelDimensionViewDataGetValue.getHeight();
                    }
            }
            // With a null LiveData or a null Weight the amount stays null, which clears the weight
            // field.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModelWeightViewData != null) {
                        // read viewModel.weightViewData.getValue()
                        viewModelWeightViewDataGetValue = viewModelWeightViewData.getValue();
                    }


                    // read viewModel.weightViewData.getValue() != null
                    boolean viewModelWeightViewDataGetValueJavaLangObjectNull = false;


                    viewModelWeightViewDataGetValueJavaLangObjectNull = (viewModelWeightViewDataGetValue) != (null);
                    if (viewModelWeightViewDataGetValueJavaLangObjectNull) {




                            // read viewModel.weightViewData.getValue().amount
                            androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataAmount = viewModelWeightViewDataGetValue.getAmount();
                    }
            }
        }

        // getFromList returns null for a null list or an index outside the list. For a list like
        // cm, in and position 1, it gives the second entry to both unit labels, and a null
        // position unboxes to 0 and gives the first.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModelDimensionUnitList != null) {
                    // read getFromList(viewModel.dimensionUnitList, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDimensionUnitPos.getValue()))
                    getFromListViewModelDimensionUnitListViewModelSelectedDimensionUnitPosGetValue = getFromList(viewModelDimensionUnitList, viewModelSelectedDimensionUnitPosGetValueJavaLangIntegerObjUnboxInt);
                }
        }
        // breadthUnit and heightUnit both show the same dimension unit text, and the spinner is
        // loaded with the unit list with the current position selected.
        if ((dirtyFlags & 0x301L) != 0) {

            // setText leaves the view as it is when the new text equals the old text, so rebinding
            // with unchanged data does not disturb the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breadthUnit, getFromListViewModelDimensionUnitListViewModelSelectedDimensionUnitPosGetValue);
            com.mivavio.sellers.data_binding_adapters.SpinnerDataBindingAdapterKt.setAdapterWithSelectedValue(this.dimensionsSpinner, viewModelDimensionUnitList, viewModelSelectedDimensionUnitPosGetValueJavaLangIntegerObjUnboxInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightUnit, getFromListViewModelDimensionUnitListViewModelSelectedDimensionUnitPosGetValue);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. The
        // listener objects themselves never change, so there is no need to attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.continueButton.setOnClickListener(continueClickListener);
            // Only the after-change callback is wired. Each watcher reports through its inverse
            // listener, which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dimensionsBreadth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dimensionsBreadthInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dimensionsHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dimensionsHeightInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dimensionsLength, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dimensionsLengthInverseListener);
            this.saveDraftButton.setOnClickListener(saveDraftClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightInverseListener);
        }
        // Applies the label chosen earlier from isLastScreen.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, continueButtonAndroidStringUserContinueComMivavioSellersContinueButtonAndroidStringFormFinishButtonComMivavioSellersContinueButtonAndroidStringUserContinue);
        }
        // Rewriting these fields does not loop back here, because the inverse listeners change the
        // Dimension in place and so do not set bit 0x4.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimensionsBreadth, androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataBreadth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimensionsHeight, androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimensionsLength, androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataLength);
        }
        // The dimension spinner listener is reattached whenever the host gives a new one or on a
        // full rebind.
        if ((dirtyFlags & 0x220L) != 0) {

            com.mivavio.sellers.data_binding_adapters.SpinnerDataBindingAdapterKt.onItemSelected(this.dimensionsSpinner, onDimensionUnitChangeListener);
        }
        // An optional label is shown when its quantity is not mandatory and hidden when it is.
        if ((dirtyFlags & 0x300L) != 0) {

            this.optionalText.setVisibility(androidViewViewGONEOptionalTextAndroidViewViewVISIBLEOptionalText);
            this.optionalText2.setVisibility(androidViewViewGONEOptionalText2AndroidViewViewVISIBLEOptionalText2);
        }
        // Visibility follows the addProductIntent value taken in this pass, and is GONE when the
        // intent is null.
        if ((dirtyFlags & 0x240L) != 0) {

            this.saveDraftButton.setVisibility(androidViewViewGONESaveDraftButtonAndroidViewViewVISIBLESaveDraftButton);
        }
        // Writes the Weight's amount, or clears the field when there is no current Weight.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, androidXDatabindingAdaptersTextViewBindingAdaptergetValueViewDataAmount);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            com.mivavio.sellers.data_binding_adapters.SpinnerDataBindingAdapterKt.onItemSelected(this.weightSpinner, onWeightUnitChangeListener);
        }
        // The weight list and position come from the same 0x302 block, and a null or missing
        // position selects index 0.
        if ((dirtyFlags & 0x302L) != 0) {

            com.mivavio.sellers.data_binding_adapters.SpinnerDataBindingAdapterKt.setAdapterWithSelectedValue(this.weightSpinner, viewModelWeightUnitList, androidLiveDataMutableLiveDatagetValueViewModelSelectedWeightUnitPos);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel viewModel = mViewModel;



        // The source id is the one given to each callback listener in the constructor: 1 for save
        // draft and 2 for continue. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click made before a view model is bound is dropped without error.
                    viewModel.onSaveDraftClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Like save draft, this sends the click to the view model only when one is
                    // bound at the time of the click.
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDimensionUnitPos
        flag 1 (0x2L): viewModel.selectedWeightUnitPos
        flag 2 (0x4L): viewModel.dimensionViewData
        flag 3 (0x8L): viewModel.weightViewData
        flag 4 (0x10L): onWeightUnitChangeListener
        flag 5 (0x20L): onDimensionUnitChangeListener
        flag 6 (0x40L): addProductIntent
        flag 7 (0x80L): isLastScreen
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.mandatoryType.isDimensionMandatory()
        flag 11 (0x800L): viewModel.mandatoryType.isDimensionMandatory()
        flag 12 (0x1000L): !androidx.databinding.ViewDataBinding.safeUnbox(isLastScreen)
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(isLastScreen)
        flag 14 (0x4000L): !addProductIntent.saveDraftAllowed
        flag 15 (0x8000L): addProductIntent.saveDraftAllowed
        flag 16 (0x10000L): !viewModel.mandatoryType.isWeightMandatory()
        flag 17 (0x20000L): viewModel.mandatoryType.isWeightMandatory()
    flag mapping end*/
}
