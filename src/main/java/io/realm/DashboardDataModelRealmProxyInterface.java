/*
 * Declares paired get and set accessors for a dashboard record that holds one sign-up details
 * object and a list of top-selling product items.
 */
package io.realm;

import com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel;
import com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel;

public interface DashboardDataModelRealmProxyInterface {
    public SignUpDetailsModel realmGet$signUpDetailsModel();
    public void realmSet$signUpDetailsModel(SignUpDetailsModel value);
    /**
     * The product items come back as a Realm list rather than a plain Java collection.
     */
    public RealmList<TopSellingProductItemModel> realmGet$topSellingProductsModel();
    public void realmSet$topSellingProductsModel(RealmList<TopSellingProductItemModel> value);
}
