/*
 * Loads the asset static/region.properties once into a lazily created singleton, then resolves
 * keys per region. The region comes from RegionSelectionService's home region at each lookup, so a
 * later region change is picked up without reloading the file. Each key is prefixed with the
 * region's lowercased toString and a dot.
 */
package com.mivavio.sellers.region_locale;

import android.content.Context;

import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class RegionalProperties {
    public static final String CONTACT_US_BY_EMAIL = "contact_us_by_email";
    public static final String CONTACT_US_BY_PHONE = "contact_us_by_phone";
    private static final String REGION_PROPERTIES = "static/region.properties";
    private final Properties prop = new Properties();
    private static RegionalProperties instance;

    private RegionalProperties(Context context) {
        // The Context is only used on the first getInstance call. A read failure becomes an
        // unchecked exception, so getInstance fails instead of returning an empty instance.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(REGION_PROPERTIES))) {
            prop.load(reader);
        } catch (IOException ex) {
            throw new RuntimeException("Unable to load env properties");
        }
    }

    public static RegionalProperties getInstance(Context context) {
        if (instance == null) {
            synchronized (RegionalProperties.class) {
                if (instance == null) {
                    instance = new RegionalProperties(context);
                }
            }
        }
        return instance;
    }

    private String getProperty(String key, String defaultKey) {
        String value = (String) prop.get(key);
        return value != null? value: defaultKey;
    }

    public String getRegionalProperty(String key, String defaultKey) {
        return getRegionalProperty(RegionSelectionService.getInstance().homeRegion(), key, defaultKey);
    }

    private String getRegionalProperty(Region homeRegion, String key, String defaultKey) {
         // For a region whose toString is "TH" and the key contact_us_by_email, this looks up
         // "th.contact_us_by_email".
         return getProperty(homeRegion.toString().toLowerCase() + "." + key, defaultKey);
    }

    public String getRegionalProperty(String key) {
        // This is the mandatory variant. It passes null as the default, so a missing regional key
        // throws instead of returning a fallback.
        String value = getRegionalProperty(key, null);
        if (value == null) {
            throw new RuntimeException("Mandatory config missing for key: " + key);
        }
        return value;
    }
}
