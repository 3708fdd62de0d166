/*
 * Holds one row of the dashboard's top-selling list, copied from its stored Realm model. The
 * localized name is converted into its JSON form. The remaining fields are copied directly.
 */
package com.mivavio.sellers.views.dashboard.api.model;

import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel;

import java.io.Serializable;

public class TopSellingProductItem implements Serializable {
  private String              productId;
  private LocalizedStringJson name;
  private String              primaryImage;
  private int                 currentQuantity;
  private int                 soldQuantity;
  private String              productVisibility;

  /**
   * Copies the quantities as primitive ints, so a model that was never set yields 0 rather than
   * null.
   */
  public TopSellingProductItem(TopSellingProductItemModel topSellingProductItemModel) {
    productId = topSellingProductItemModel.getProductId();
    name = LocalizedStringService.toLocalizedStringJson(topSellingProductItemModel.getName());
    primaryImage = topSellingProductItemModel.getPrimaryImage();
    currentQuantity = topSellingProductItemModel.getCurrentQuantity();
    soldQuantity = topSellingProductItemModel.getSoldQuantity();
    productVisibility = topSellingProductItemModel.getProductVisibility();

  }

  public String getProductId() {
    return productId;
  }

  public LocalizedStringJson getName() {
    return name;
  }

  public String getPrimaryImage() {
    return primaryImage;
  }

  public int getCurrentQuantity() {
    return currentQuantity;
  }

  public int getSoldQuantity() {
    return soldQuantity;
  }

  public String getProductVisibility() {
    return productVisibility;
  }
}
