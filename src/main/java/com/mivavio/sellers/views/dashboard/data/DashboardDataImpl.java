/*
 * Holds the data for the dashboard screen behind the DashboardData interface, which can be built
 * in three ways. You can pass ready-made parts, convert a stored DashboardDataModel, or ask for an
 * empty placeholder. The hasData flag is computed once in the constructors, and all fields are
 * final.
 */
package com.mivavio.sellers.views.dashboard.data;

import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails;
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem;
import com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel;
import com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DashboardDataImpl implements DashboardData {
  private final boolean                    hasData;
  private final SignUpDetails              signUpDetails;
  private final List<TopSellingProductItem> topSellingProducts;
  private final String                     contentPageId;

  public static DashboardData create(SignUpDetails signUpDetails,
                                     List<TopSellingProductItem> topSellingProducts,
                                     String contentPageId) {
    return new DashboardDataImpl(signUpDetails, topSellingProducts, contentPageId);
  }

  /**
   * The placeholder has hasData false and every field null, including the product list, so callers
   * should test hasData before reading anything else.
   */
  public static DashboardDataImpl emptyData() {
    return new DashboardDataImpl(false);
  }

  private DashboardDataImpl(boolean hasData) {
    this.hasData = hasData;
    this.signUpDetails = null;
    this.topSellingProducts = null;
    this.contentPageId = null;
  }

  /**
   * The sign-up part is always constructed here, so an object made by this method always reports
   * hasData true. The content page id is always null.
   */
  public static DashboardData create(DashboardDataModel dashboardDataModel) {
    SignUpDetails       signUpDetails       = new SignUpDetails(dashboardDataModel.getSignUpDetailsModel());
    List<TopSellingProductItem> topSellingProductItems = new ArrayList<>();
    RealmList<TopSellingProductItemModel> topSellingProductItemModels = dashboardDataModel.getTopSellingProductsModel();
    // A null or empty stored list gives an empty ArrayList, never null.
    if(topSellingProductItemModels != null && topSellingProductItemModels.size() > 0) {
      for (TopSellingProductItemModel topSellingProductItemModel : topSellingProductItemModels) {
        topSellingProductItems.add(new TopSellingProductItem(topSellingProductItemModel));
      }
    }
    return create(signUpDetails, topSellingProductItems, null);
  }

  private DashboardDataImpl(SignUpDetails signUpDetails, List<TopSellingProductItem> topSellingProducts, String contentPageId) {
    // hasData is true if any part is present. For example, (null, empty list, null) gives false,
    // and (null, one item, null) or (null, null, "x") gives true.
    hasData = signUpDetails != null || (topSellingProducts != null && !topSellingProducts.isEmpty()) || contentPageId != null;
    this.signUpDetails = signUpDetails;
    this.topSellingProducts = topSellingProducts;
    this.contentPageId = contentPageId;
  }

  @Override
  public SignUpDetails getSignUpDetails() {
    return signUpDetails;
  }

  @Override
  public List<TopSellingProductItem> getTopSellingProducts() {
    return topSellingProducts;
  }

  @Override
  public String getContentPageId() {
    return contentPageId;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }
}
