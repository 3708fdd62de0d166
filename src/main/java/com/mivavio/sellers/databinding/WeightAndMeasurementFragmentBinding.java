/*
 * Binds the weight-and-measurement screen's layout to typed view references and five bindable
 * variables: whether this is the last screen, the view model, one item-selected listener each for
 * the weight and dimension unit spinners, and the add-product intent. The variables are written
 * through abstract setters that a concrete subclass implements, and read back through plain
 * getters over protected fields. Instances are created by the static inflate methods, or attached
 * to an already inflated view by bind. Any overload called without a component falls back to the
 * DataBindingUtil default component.
 */
package com.mivavio.sellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;
import com.mivavio.sellers.views.product.add_product.AddProductIntent;
import com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementViewModel;

public abstract class WeightAndMeasurementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView breadthUnit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final FloatingHintEditText dimensionsBreadth;

  @NonNull
  public final FloatingHintEditText dimensionsHeight;

  @NonNull
  public final FloatingHintEditText dimensionsLength;

  @NonNull
  public final AppCompatSpinner dimensionsSpinner;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heightUnit;

  @NonNull
  public final TextView optionalText;

  @NonNull
  public final TextView optionalText2;

  @NonNull
  public final Button saveDraftButton;

  @NonNull
  public final TextView tvDimensionTitle;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final FloatingHintEditText weight;

  @NonNull
  public final AppCompatSpinner weightSpinner;

  /**
   * Boxed Boolean, so besides true and false it can hold null, and getIsLastScreen returns that
   * null as is.
   */
  @Bindable
  protected Boolean mIsLastScreen;

  @Bindable
  protected WeightAndMeasurementViewModel mViewModel;

  @Bindable
  protected OnItemSelectedListener mOnWeightUnitChangeListener;

  @Bindable
  protected OnItemSelectedListener mOnDimensionUnitChangeListener;

  @Bindable
  protected AddProductIntent mAddProductIntent;

  /**
   * Each view reference is assigned exactly once here and is final, so a binding keeps pointing at
   * the same widgets for its whole life; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected WeightAndMeasurementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView breadthUnit, ConstraintLayout container, Button continueButton,
      FloatingHintEditText dimensionsBreadth, FloatingHintEditText dimensionsHeight,
      FloatingHintEditText dimensionsLength, AppCompatSpinner dimensionsSpinner,
      LinearLayout footerLayout, Guideline guideline, TextView heightUnit, TextView optionalText,
      TextView optionalText2, Button saveDraftButton, TextView tvDimensionTitle,
      TextView tvWeightTitle, FloatingHintEditText weight, AppCompatSpinner weightSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadthUnit = breadthUnit;
    this.container = container;
    this.continueButton = continueButton;
    this.dimensionsBreadth = dimensionsBreadth;
    this.dimensionsHeight = dimensionsHeight;
    this.dimensionsLength = dimensionsLength;
    this.dimensionsSpinner = dimensionsSpinner;
    this.footerLayout = footerLayout;
    this.guideline = guideline;
    this.heightUnit = heightUnit;
    this.optionalText = optionalText;
    this.optionalText2 = optionalText2;
    this.saveDraftButton = saveDraftButton;
    this.tvDimensionTitle = tvDimensionTitle;
    this.tvWeightTitle = tvWeightTitle;
    this.weight = weight;
    this.weightSpinner = weightSpinner;
  }

  /**
   * The setters are abstract, so storing the value and any refresh of the views are the concrete
   * subclass's job; the getters below only read the protected fields.
   */
  public abstract void setIsLastScreen(@Nullable Boolean isLastScreen);

  @Nullable
  public Boolean getIsLastScreen() {
    return mIsLastScreen;
  }

  public abstract void setViewModel(@Nullable WeightAndMeasurementViewModel viewModel);

  public WeightAndMeasurementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnWeightUnitChangeListener(
      @Nullable OnItemSelectedListener onWeightUnitChangeListener);

  public OnItemSelectedListener getOnWeightUnitChangeListener() {
    return mOnWeightUnitChangeListener;
  }

  public abstract void setOnDimensionUnitChangeListener(
      @Nullable OnItemSelectedListener onDimensionUnitChangeListener);

  public OnItemSelectedListener getOnDimensionUnitChangeListener() {
    return mOnDimensionUnitChangeListener;
  }

  public abstract void setAddProductIntent(@Nullable AddProductIntent addProductIntent);

  public AddProductIntent getAddProductIntent() {
    return mAddProductIntent;
  }

  /**
   * Shortcut for the four-argument overload, supplying DataBindingUtil's default component so
   * callers need not pass one.
   */
  @NonNull
  public static WeightAndMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightAndMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.weight_and_measurement_fragment; attachToRoot decides whether the new view
    // is added to root or only takes its layout parameters from it.
    return ViewDataBinding.<WeightAndMeasurementFragmentBinding>inflateInternal(inflater, R.layout.weight_and_measurement_fragment, root, attachToRoot, component);
  }

  /**
   * Use when no parent is available; it ends in the overload below with the default component.
   */
  @NonNull
  public static WeightAndMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightAndMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<WeightAndMeasurementFragmentBinding>inflateInternal(inflater, R.layout.weight_and_measurement_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it supplies the default component and
   * delegates to the two-argument bind.
   */
  public static WeightAndMeasurementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightAndMeasurementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout, and the result is cast
    // down from the base binding type.
    return (WeightAndMeasurementFragmentBinding)bind(component, view, R.layout.weight_and_measurement_fragment);
  }
}
