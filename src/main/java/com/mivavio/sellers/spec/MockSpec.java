/*
 * Configures the mock build on top of RegularSpec. Server and image URLs come from the injected
 * environment properties, and sign-in starts at PRE_SIGN_IN. Every Realm schema version is zero,
 * and the two threshold methods return fixed version strings. When the Realm-owning service is
 * destroyed, each Realm database file is copied into the app's external cache directory and the
 * copy's path is logged.
 */
package com.mivavio.sellers.spec;

import android.content.Context;
import android.util.Log;

import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.utils.FileManager;
import com.mivavio.sellers.views.onboarding.Checkpoint;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class MockSpec extends RegularSpec {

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
        // Starts from the id the login already carries. Only a FACEBOOK login reached when the
        // first checkpoint is not PRE_SIGN_IN gets a fresh random UUID, which is also written back
        // into the details so later reads of the source id match the returned value.
        String facebookId = sellerLoginDetails.getSourceId();
        if (!firstCheckPoint().equals(Checkpoint.PRE_SIGN_IN.toString())) {
            if (sellerLoginDetails.getLoginSource().equals("FACEBOOK")) {
                facebookId = UUID.randomUUID().toString(); // TODO: dev purpose we will do it randomly for now.
                sellerLoginDetails.setSourceId(facebookId);
            }
        }
        return facebookId;
    }

    @Override
    public Long getRealmVersion(RealmDBType realmDBType) {
        // Zero for every RealmDBType, whereas the production spec uses 6 for USER and 2 for the
        // rest.
        return 0L;
    }

    @Override
    public String baseImageSource() {
        return envProperties.getProperty(EnvProperties.Companion.getCDN_BASE_URL());
    }

    @Override
    public void serviceRealmOnDestroy(Context cxt) {
        // Walks every RealmDBType, so each database the app defines gets its own copy attempt.
        RealmDBType[] realmDBTypes = RealmDBType.values();
        Realm realm = null;
        for (RealmDBType realmDBType : realmDBTypes) {
            // Each database gets its own target under the external cache directory, named by its
            // RealmDBSpec db name.
            String destinationPath = cxt.getExternalCacheDir().getAbsolutePath() + "/" + realmDBType.getRealmDBSpec().getDbName();
            try {
                realm = RealmDBService.Companion.getInstance().getRealmInstance(realmDBType);
                File file = new File(realm.getPath());
                File destinationFile = new File(destinationPath);
                FileManager.copyFileUsingStream(file, destinationFile);
                Log.d("realm", destinationFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the instance through RealmDBService after each attempt, whether or not
                // the copy succeeded.
                if (realm != null) {
                    RealmDBService.Companion.closeRealmInstance(realm);
                }
            }
        }
    }

    @Override
    public String clearRealmThresholdVersion() {
        return "0.7.0";
    }

    @Override
    public String logoutThresholdVersion() {
        return "0.1.5";
    }
}
