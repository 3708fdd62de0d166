/*
 * Realm accessor pairs for a B2B price: a linked MoqPriceModel together with the region string it
 * applies to.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel;

public interface B2bPriceModelKtRealmProxyInterface {
    public MoqPriceModel realmGet$b2bPrice();
    public void realmSet$b2bPrice(MoqPriceModel value);
    public String realmGet$b2bRegion();
    public void realmSet$b2bRegion(String value);
}
