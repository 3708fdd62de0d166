/*
 * Declares realmGet$/realmSet$ accessor pairs for a top-level category: a string id, a localized
 * name and a RealmList of linked Category objects.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;

public interface TopLevelCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public LocalizedString realmGet$localizedName();
    public void realmSet$localizedName(LocalizedString value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
}
