/*
 * Gives each data-binding variable name a fixed integer id from 0 to 10. InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to their names.
 */
package com.mivavio.sellers;

public class BR {
  public static final int _all = 0;

  public static final int addProductIntent = 1;

  public static final int isLastScreen = 2;

  public static final int isMultiWarehouse = 3;

  public static final int onDimensionUnitChangeListener = 4;

  public static final int onWeightUnitChangeListener = 5;

  public static final int skuBundleItemData = 6;

  public static final int skuItemData = 7;

  public static final int totalStockCount = 8;

  public static final int viewModel = 9;

  public static final int warehouseData = 10;
}
