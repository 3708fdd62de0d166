/*
 * Replaces the stored static category hierarchy with a server payload, but only when the payload's
 * status asks for an update. checkAndUpdateCategoryData opens a STATIC Realm instance and runs one
 * transaction that empties every hierarchy table and refills them from the JSON. The same
 * transaction records two version strings: the hierarchy version from the payload, and a client
 * version from EnvProperties. The instance is then closed.
 */
package com.mivavio.sellers.service.categories_loader;

import android.content.Context;
import android.util.Log;

import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.Version;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterService;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.VersionService;
import com.mivavio.sellers.service.categories_loader.api.models.CategoryHierarchyJson;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoriesLoader {
    public static final String TAG = "CategoriesLoader";
    /**
     * Client version passed as the default, in the form "1", when EnvProperties is asked for the
     * client hierarchy version.
     */
    public static final int DEFAULT_CATEGORY_HIERARCHY_CLIENT_VERSION = 1;

    private EnvProperties envProperties;
    private Context context;

    @Inject
    CategoriesLoader(EnvProperties prop, Context cntxt) {
        envProperties = prop;
        context = cntxt;
    }

    /**
     * A null payload does nothing, and NO_UPDATE_REQUIRED only logs; in the update case the
     * instance opened below is closed after the transaction returns.
     */
    public void checkAndUpdateCategoryData(CategoryHierarchyJson categoryHierarchyJson) {
        if (categoryHierarchyJson != null) {
            if (checkIfUpdateRequired(categoryHierarchyJson)) {
                Realm realm = RealmDBService.Companion.getInstance(context).getRealmInstance(RealmDBType.STATIC);
                createOrUpdateCategoryData(realm, categoryHierarchyJson);
                RealmDBService.Companion.closeRealmInstance(realm);
            } else {
                Log.d(TAG, "Skipping category Hierarchy update.");

            }
        }
    }

    private boolean checkIfUpdateRequired(CategoryHierarchyJson categoryHierarchyJson) {
        // Only UPDATE_REQUIRED yields true; NO_UPDATE_REQUIRED leaves the stored tables untouched.
        return categoryHierarchyJson.getSTATUS().equals(CategoryHierarchyJson.CategoryUpdateStatus.UPDATE_REQUIRED);
    }

    private void createOrUpdateCategoryData(Realm realm, CategoryHierarchyJson categoryHierarchyJson) {
        Log.d(TAG, "start -> createOrUpdateCategoryData");
        // executeTransaction runs the block synchronously and commits once at the end; if the
        // block throws, Realm cancels the transaction, so the deletes below roll back and the old
        // hierarchy stays.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                long startTime = System.currentTimeMillis();
                // Every hierarchy table is cleared first, so entries dropped from the payload do
                // not linger; the calls below then refill them from scratch.
                bgRealm.delete(TopLevelCategory.class);
                bgRealm.delete(Category.class);
                bgRealm.delete(SubCategory.class);
                bgRealm.delete(Facet.class);
                bgRealm.delete(FacetChoice.class);
                bgRealm.delete(VariantParameter.class);
                bgRealm.delete(VariantParameterChoice.class);
                // Facets and variant parameters are written before the category tree, whose
                // SubCategoryJson leaves carry facet and variant parameter references.
                FacetsService.createOrUpdate(bgRealm, categoryHierarchyJson.getHierarchy().getFacets(), true);
                VariantParameterService.createOrUpdate(bgRealm, categoryHierarchyJson.getHierarchy().getVariantParameters(), true);
                TopLevelCategoriesService.createOrUpdate(bgRealm, categoryHierarchyJson.getHierarchy().getTopLevelCategories(), true);


                String categoryHierarchyVersionName = Version.VersionName.CATEGORY_HIERARCHY.toString();
                // String concatenation turns a null version into the text "null" instead of
                // throwing; a version "42" is stored as "42".
                String categoryHierarchyVersion = "" + categoryHierarchyJson.getHierarchy().getVersion();
                VersionService.INSTANCE.setVersionString(categoryHierarchyVersionName, categoryHierarchyVersion, true);
                String categoryHierarchyVersionClientName = Version.VersionName.CATEGORY_HIERARCHY_CLIENT_VERSION.toString();
                // The client version comes from EnvProperties, with
                // DEFAULT_CATEGORY_HIERARCHY_CLIENT_VERSION as the fallback argument, so both
                // version rows are written inside one transaction.
                String categoryHierarchyClientVersion = envProperties.getProperty((EnvProperties.Companion.getCATEGORY_HIERARCHY_CLIENT_VERSION()), ("" + DEFAULT_CATEGORY_HIERARCHY_CLIENT_VERSION));
                VersionService.INSTANCE.setVersionString(categoryHierarchyVersionClientName, categoryHierarchyClientVersion, true);

                long endTime = System.currentTimeMillis();
                // Measures only the rebuild inside the block; the commit happens after execute
                // returns and is not included.
                Log.d(TAG, "time(ms): " + (endTime - startTime));
            }
        });
        Log.d(TAG, "end -> createOrUpdateCategoryData");
    }
}
