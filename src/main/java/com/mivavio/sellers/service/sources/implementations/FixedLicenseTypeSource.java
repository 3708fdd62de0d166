/*
 * Loads the license types once from the bundled asset static/license_types.json, parsing it with
 * the shared Gson into LicenseTypeJson records, and keeps them in a lazily created singleton. The
 * first getInstance call must pass a Context. Later calls may pass null and get the same instance.
 * Each itemAtPosition call converts one record into a new LicenseType with a localized name.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.mivavio.sellers.api.models.LicenseTypeJson;
import com.mivavio.sellers.database.models.LicenseType;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.sources.LicenseTypeSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class FixedLicenseTypeSource implements LicenseTypeSource {
    private static FixedLicenseTypeSource ourInstance;
    private final List<LicenseTypeJson> licenseTypes;

    /**
     * A failure to open the asset is rethrown as a RuntimeException. The reader is closed in the
     * finally block even if parsing throws, and any error from closing it is ignored.
     */
    private FixedLicenseTypeSource(Context context) {
        InputStreamReader is;
        try {
            is = new InputStreamReader(context.getAssets().open("static/license_types.json"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            licenseTypes = GsonProvider.INSTANCE.getGson().fromJson(is, new TypeToken<List<LicenseTypeJson>>(){}.getType());
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * A non-null Context is needed only while no instance exists. After that, the argument is not
     * read.
     */
    public static FixedLicenseTypeSource getInstance(Context context) {
        if(ourInstance==null){
            if(context==null){
                throw new IllegalStateException("FixedLicenseTypeSource requires a context for first time initialization");
            }
            ourInstance=new FixedLicenseTypeSource(context);
        }
        return ourInstance;
    }

    @Override
    public int getCount() {
        return licenseTypes.size();
    }

    @Override
    public LicenseType itemAtPosition(final int position) {
        // position must be between 0 and getCount minus 1. The JSON record is read twice, once for
        // the id and once for the name.
        LicenseType licenseType = new LicenseType();
        licenseType.setId(licenseTypes.get(position).getId());
        licenseType.setLocalizedName(LocalizedStringService.toLocalizedString(licenseTypes.get(position).getName()));
        return licenseType;
    }
}
