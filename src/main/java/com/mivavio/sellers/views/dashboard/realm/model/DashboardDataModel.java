/*
 * Stores the dashboard in Realm. It links one sign-up record and an ordered list of top-selling
 * products. DashboardDataImpl.create reads both through the getters.
 */
package com.mivavio.sellers.views.dashboard.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DashboardDataModel extends RealmObject {

  private SignUpDetailsModel            signUpDetailsModel;
  /**
   * May be null. The converter then yields an empty list.
   */
  private RealmList<TopSellingProductItemModel> topSellingProductsModel;

  public SignUpDetailsModel getSignUpDetailsModel() {
    return signUpDetailsModel;
  }

  public RealmList<TopSellingProductItemModel> getTopSellingProductsModel() {
    return topSellingProductsModel;
  }

  public void setSignUpDetailsModel(SignUpDetailsModel signUpDetailsModel) {
    this.signUpDetailsModel = signUpDetailsModel;
  }

  public void setTopSellingProductsModel(RealmList<TopSellingProductItemModel> topSellingProductsModel) {
    this.topSellingProductsModel = topSellingProductsModel;
  }
}
