/*
 * Realm accessor pairs for a B2C price: a linked PriceModelKt together with the region string it
 * applies to.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt;

public interface B2cPriceModelKtRealmProxyInterface {
    public PriceModelKt realmGet$b2cPrice();
    public void realmSet$b2cPrice(PriceModelKt value);
    public String realmGet$b2cRegion();
    public void realmSet$b2cRegion(String value);
}
