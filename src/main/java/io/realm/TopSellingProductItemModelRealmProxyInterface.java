/*
 * Declares realmGet$/realmSet$ accessor pairs for one top-selling product entry: its product id,
 * sold and current quantities, primary image string, localized name and visibility string.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;

public interface TopSellingProductItemModelRealmProxyInterface {
    public String realmGet$productId();
    public void realmSet$productId(String value);
    /**
     * Both quantities are primitive ints, so neither can be null.
     */
    public int realmGet$soldQuantity();
    public void realmSet$soldQuantity(int value);
    public int realmGet$currentQuantity();
    public void realmSet$currentQuantity(int value);
    public String realmGet$primaryImage();
    public void realmSet$primaryImage(String value);
    public LocalizedString realmGet$name();
    public void realmSet$name(LocalizedString value);
    public String realmGet$productVisibility();
    public void realmSet$productVisibility(String value);
}
