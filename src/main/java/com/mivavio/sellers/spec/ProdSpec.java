/*
 * Configures the production build on top of RegularSpec. It takes its URLs from the injected
 * environment properties and starts sign-in at PRE_SIGN_IN. It sets a Realm schema version per
 * database and returns fixed threshold version strings, and it does nothing when the Realm service
 * is destroyed.
 */
package com.mivavio.sellers.spec;

import android.content.Context;
import android.text.TextUtils;

import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.views.onboarding.Checkpoint;

public class ProdSpec extends RegularSpec {

    @Override
    public String baseURL(Context context) {
        return envProperties.getProperty(EnvProperties.Companion.getBASE_URL());
    }

    @Override
    public String firstCheckPoint() {
        return Checkpoint.PRE_SIGN_IN.toString();
    }

    @Override
    public String transformFacebookId(SellerLoginDetails sellerLoginDetails) {
        // With facebookId null, TextUtils.isEmpty is true, so the details are left alone and their
        // current source id is returned.
        String facebookId = null;
        if (!TextUtils.isEmpty(facebookId)) {
            sellerLoginDetails.setSourceId(facebookId);
        }
        return sellerLoginDetails.getSourceId();
    }

    @Override
    public Long getRealmVersion(RealmDBType realmDBType) {
        // USER databases use schema version 6, and every other RealmDBType uses 2.
        if (realmDBType == RealmDBType.USER) {
            return 6L;
        }
        return 2L;
    }

    @Override
    public String baseImageSource() {
        return envProperties.getProperty(EnvProperties.Companion.getCDN_BASE_URL());
    }

    @Override
    public void serviceRealmOnDestroy(Context cxt) {
        // No operation
    }

    @Override
    public String clearRealmThresholdVersion() {
        return "0.8.3";
    }

    @Override
    public String logoutThresholdVersion() {
        return "0.8.1";
    }
}
