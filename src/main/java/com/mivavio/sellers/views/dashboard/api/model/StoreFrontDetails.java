/*
 * Converts a stored storefront record into a serializable dashboard object. Its localized display
 * name and description go through LocalizedStringService. The rating and image key are copied as
 * they are.
 */
package com.mivavio.sellers.views.dashboard.api.model;

import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel;

import java.io.Serializable;

public class StoreFrontDetails implements Serializable {
  private LocalizedStringJson displayName;
  private LocalizedStringJson description;
  private float               rating;
  private String              imageKey;

  /**
   * Reads all four values once, so later changes to the Realm model are not seen by this object.
   */
  public StoreFrontDetails(StoreFrontDetailsModel storeFrontDetailsModel) {
    displayName = LocalizedStringService.toLocalizedStringJson(storeFrontDetailsModel.getDisplayName());
    description = LocalizedStringService.toLocalizedStringJson(storeFrontDetailsModel.getDescription());
    rating = storeFrontDetailsModel.getRating();
    imageKey = storeFrontDetailsModel.getImageKey();
  }

  public LocalizedStringJson getDisplayName() {
    return displayName;
  }

  public LocalizedStringJson getDescription() {
    return description;
  }

  public String getImageKey() {
    return imageKey;
  }

  public float getRating() {
    return rating;
  }
}
