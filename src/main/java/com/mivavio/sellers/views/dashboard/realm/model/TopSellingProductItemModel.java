/*
 * Stores one top-selling product row in Realm. It holds the id, the localized name, the primary
 * image, the current and sold quantities, and the visibility as a string. DashboardDataModel links
 * these rows in an ordered list, and TopSellingProductItem copies each one when the dashboard is
 * converted.
 */
package com.mivavio.sellers.views.dashboard.realm.model;

import com.mivavio.sellers.database.realm.models.LocalizedString;

import io.realm.RealmObject;

public class TopSellingProductItemModel extends RealmObject {

  private String          productId;
  /**
   * A localized name that is converted to its JSON form during conversion.
   */
  private LocalizedString name;
  private String          primaryImage;
  private int             currentQuantity;
  /**
   * Primitive ints, so unset counts read as 0. Neither setter checks for negative values.
   */
  private int             soldQuantity;
  private String          productVisibility;

  public String getProductId() {
    return productId;
  }

  public LocalizedString getName() {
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

  public void setProductVisibility(String productVisibility) {
    this.productVisibility = productVisibility;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setName(LocalizedString name) {
    this.name = name;
  }

  public void setPrimaryImage(String primaryImage) {
    this.primaryImage = primaryImage;
  }

  public void setCurrentQuantity(int currentQuantity) {
    this.currentQuantity = currentQuantity;
  }

  public void setSoldQuantity(int soldQuantity) {
    this.soldQuantity = soldQuantity;
  }
}
