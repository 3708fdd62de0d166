/*
 * Declares realmGet$/realmSet$ accessor pairs for a storefront's details: a localized display name
 * and description, an image key string and a float rating.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;

public interface StoreFrontDetailsModelRealmProxyInterface {
    public LocalizedString realmGet$displayName();
    public void realmSet$displayName(LocalizedString value);
    public LocalizedString realmGet$description();
    public void realmSet$description(LocalizedString value);
    public String realmGet$imageKey();
    public void realmSet$imageKey(String value);
    public float realmGet$rating();
    public void realmSet$rating(float value);
}
