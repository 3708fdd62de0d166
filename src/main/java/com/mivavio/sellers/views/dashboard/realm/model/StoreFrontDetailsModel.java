/*
 * Stores the storefront's localized name and description, its rating and its image key in Realm.
 * StoreFrontDetails copies these values when the dashboard is converted.
 */
package com.mivavio.sellers.views.dashboard.realm.model;

import com.mivavio.sellers.database.realm.models.LocalizedString;

import io.realm.RealmObject;

public class StoreFrontDetailsModel extends RealmObject {
  private LocalizedString displayName;
  private LocalizedString description;
  /**
   * A primitive float, so an unset rating reads as 0.0.
   */
  private float           rating;
  private String          imageKey;

  public LocalizedString getDisplayName() {
    return displayName;
  }

  public LocalizedString getDescription() {
    return description;
  }

  public String getImageKey() {
    return imageKey;
  }

  public float getRating() {
    return rating;
  }

  public void setDisplayName(LocalizedString displayName) {
    this.displayName = displayName;
  }

  public void setDescription(LocalizedString description) {
    this.description = description;
  }

  public void setRating(float rating) {
    this.rating = rating;
  }

  public void setImageKey(String imageKey) {
    this.imageKey = imageKey;
  }
}
