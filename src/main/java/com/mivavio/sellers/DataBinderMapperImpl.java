/*
 * Turns the root view of one of five layouts into its typed binding object, after checking that
 * the view's tag names that layout. An R.layout id is first translated by
 * INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 5, and that index selects a switch case;
 * a layout outside the table gets null. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString turns BR ids back into variable names. collectDependencies
 * returns the base adapters mapper as this mapper's one dependency.
 */
package com.mivavio.sellers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivavio.sellers.databinding.CustomWarehouseDetailReadonlyViewBindingImpl;
import com.mivavio.sellers.databinding.SectionBundleProductItemBindingImpl;
import com.mivavio.sellers.databinding.SectionRegularProductDetailItemBindingImpl;
import com.mivavio.sellers.databinding.WarehouseListItemReadOnlyBindingImpl;
import com.mivavio.sellers.databinding.WeightAndMeasurementFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CUSTOMWAREHOUSEDETAILREADONLYVIEW = 1;

  private static final int LAYOUT_SECTIONBUNDLEPRODUCTITEM = 2;

  private static final int LAYOUT_SECTIONREGULARPRODUCTDETAILITEM = 3;

  private static final int LAYOUT_WAREHOUSELISTITEMREADONLY = 4;

  private static final int LAYOUT_WEIGHTANDMEASUREMENTFRAGMENT = 5;

  /**
   * Keys are R.layout ids and values are the local indexes above. SparseIntArray.get returns 0 for
   * a missing key, so the indexes start at 1 and the callers treat only values above 0 as known.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_warehouse_detail_readonly_view, LAYOUT_CUSTOMWAREHOUSEDETAILREADONLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_bundle_product_item, LAYOUT_SECTIONBUNDLEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_regular_product_detail_item, LAYOUT_SECTIONREGULARPRODUCTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warehouse_list_item_read_only, LAYOUT_WAREHOUSELISTITEMREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_and_measurement_fragment, LAYOUT_WEIGHTANDMEASUREMENTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 here and goes straight to the final null return, so no tag is
    // read for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the tag is required; without one the call throws before any case
      // compares the tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, a view whose layout maps to index 2
      // but whose tag is anything other than "layout/section_bundle_product_item_0" throws
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMWAREHOUSEDETAILREADONLYVIEW: {
          if ("layout/custom_warehouse_detail_readonly_view_0".equals(tag)) {
            return new CustomWarehouseDetailReadonlyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_warehouse_detail_readonly_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBUNDLEPRODUCTITEM: {
          if ("layout/section_bundle_product_item_0".equals(tag)) {
            return new SectionBundleProductItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_bundle_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONREGULARPRODUCTDETAILITEM: {
          if ("layout/section_regular_product_detail_item_0".equals(tag)) {
            return new SectionRegularProductDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_regular_product_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WAREHOUSELISTITEMREADONLY: {
          if ("layout/warehouse_list_item_read_only_0".equals(tag)) {
            return new WarehouseListItemReadOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warehouse_list_item_read_only is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTANDMEASUREMENTFRAGMENT: {
          if ("layout/weight_and_measurement_fragment_0".equals(tag)) {
            return new WeightAndMeasurementFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weight_and_measurement_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Whatever the input, no binding object is built here: null or empty input returns null at
    // once, a known layout with an untagged first view throws, and every other path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing tag gives null, which is turned into 0 here
    // instead of being unboxed. A null tag and an unknown tag both end as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so any id outside 0 to 10 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled only when sKeys is first read, through Java's
   * class initialization. Its eleven entries pair each BR constant with its name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addProductIntent");
      sKeys.put(2, "isLastScreen");
      sKeys.put(3, "isMultiWarehouse");
      sKeys.put(4, "onDimensionUnitChangeListener");
      sKeys.put(5, "onWeightUnitChangeListener");
      sKeys.put(6, "skuBundleItemData");
      sKeys.put(7, "skuItemData");
      sKeys.put(8, "totalStockCount");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "warehouseData");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, so a tag accepted there
   * resolves here to the matching R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/custom_warehouse_detail_readonly_view_0", R.layout.custom_warehouse_detail_readonly_view);
      sKeys.put("layout/section_bundle_product_item_0", R.layout.section_bundle_product_item);
      sKeys.put("layout/section_regular_product_detail_item_0", R.layout.section_regular_product_detail_item);
      sKeys.put("layout/warehouse_list_item_read_only_0", R.layout.warehouse_list_item_read_only);
      sKeys.put("layout/weight_and_measurement_fragment_0", R.layout.weight_and_measurement_fragment);
    }
  }
}
