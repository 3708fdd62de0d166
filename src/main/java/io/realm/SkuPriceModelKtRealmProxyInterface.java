/*
 * Declares realmGet$/realmSet$ accessor pairs, the form Realm uses for persisted fields, for a SKU
 * price's nested B2C and B2B price objects.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt;

public interface SkuPriceModelKtRealmProxyInterface {
    public B2cPriceModelKt realmGet$b2cPrice();
    public void realmSet$b2cPrice(B2cPriceModelKt value);
    public B2bPriceModelKt realmGet$b2bPrice();
    public void realmSet$b2bPrice(B2bPriceModelKt value);
}
