/*
 * Reads the category hierarchy once from a bundled JSON asset and keeps it in memory in a lazily
 * created singleton. It indexes categories by top-level id and sub-categories by category id for
 * the sibling mock sources. On first construction it also writes the hierarchy into the static
 * Realm database, guarded by a version row so the write happens only when no such row exists. The
 * first getInstance call must pass a Context; later calls, including the sibling sources' calls
 * with null, reuse the instance.
 */
package com.mivavio.sellers.mock.service.sources.implementations;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.Version;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.CategoryJson;
import com.mivavio.sellers.service.categories_loader.api.models.FacetJson;
import com.mivavio.sellers.service.categories_loader.api.models.SubCategoryJson;
import com.mivavio.sellers.service.categories_loader.api.models.TopLevelCategoryJson;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.sources.TopLevelCategoriesSource;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MockTopLevelCategoriesSource implements TopLevelCategoriesSource {

    /**
     * Assigned only by getInstance and never cleared in this class.
     */
    private static MockTopLevelCategoriesSource ourInstance = null;

    private final List<TopLevelCategoryJson> topLevelCategories;
    /**
     * Filled in the constructor. Because put overwrites, a repeated id keeps only the list of its
     * last entry in file order.
     */
    private final Map<String, List<CategoryJson>> topLevelCategoryIdsToCategories = new HashMap<>();
    private final Map<String, List<SubCategoryJson>> categoryIdsToSubCategories = new HashMap<>();
    private final Map<String, List<FacetJson>> subCategoryIdsToFacets = new HashMap<>();

    private MockTopLevelCategoriesSource(Context context) {
        InputStreamReader inputStreamReader;
        try {
            // A missing or unreadable asset aborts construction with an unchecked exception.
            // ourInstance stays null, so a later getInstance call tries again.
            inputStreamReader = new InputStreamReader(context.getAssets().open("static/category_hierarchy.json"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            // The TypeToken carries the generic list type so Gson builds TopLevelCategoryJson
            // elements. The finally block closes the reader even if parsing throws, and close
            // failures are ignored.
            topLevelCategories = GsonProvider.INSTANCE.getGson().fromJson(inputStreamReader, new TypeToken<List<TopLevelCategoryJson>>(){}.getType());
        } finally {
            try {
                inputStreamReader.close();
            } catch (IOException ignored) {
            }
        }
        // The facet map stays empty: the hierarchy links facets only by id.
        for (TopLevelCategoryJson topLevelCategoryJson : topLevelCategories) {
            topLevelCategoryIdsToCategories.put(topLevelCategoryJson.getId(), topLevelCategoryJson.getCategories());
            for (CategoryJson categoryJson : topLevelCategoryJson.getCategories()) {
                categoryIdsToSubCategories.put(categoryJson.getId(), categoryJson.getSubCategories());
            }
        }

        // Seeding depends only on whether a CATEGORY_HIERARCHY version row exists, not on its
        // value. Once the row holding "1" is committed, later constructions skip the write even if
        // the asset differs.
        Realm realmInstance = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        Version categoryHierarchyVersion = realmInstance.where(Version.class).equalTo("name", Version.VersionName.CATEGORY_HIERARCHY.toString()).findFirst();
        if(categoryHierarchyVersion == null) {
            // The hierarchy is written before the version row, so if this call throws, no row is
            // committed and the next construction seeds again.
            TopLevelCategoriesService.createOrUpdate(realmInstance, topLevelCategories);
            realmInstance.beginTransaction();
            categoryHierarchyVersion = realmInstance.createObject(Version.class);
            categoryHierarchyVersion.setName(Version.VersionName.CATEGORY_HIERARCHY.toString());
            categoryHierarchyVersion.setVersion("1");
            realmInstance.commitTransaction();
        }
        // The Realm instance is handed back to the service here; the fields keep only parsed JSON
        // objects, not Realm-managed ones.
        RealmDBService.Companion.closeRealmInstance(realmInstance);
    }

    /**
     * A null context is accepted only after the instance exists; on first use it throws
     * IllegalStateException.
     */
    public static MockTopLevelCategoriesSource getInstance(Context context) {
        if(ourInstance == null) {
            if(context == null)
                throw new IllegalStateException("MockTopLevelCategoriesSource requires a context for first time initialization");
            else
                ourInstance = new MockTopLevelCategoriesSource(context);
        }
        return ourInstance;
    }

    @Override
    public int getCount() {
        return topLevelCategories.size();
    }

    /**
     * Builds a new TopLevelCategory on each call; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    @Override
    public TopLevelCategory itemAtPosition(int position) {
        TopLevelCategory topLevelCategory = new TopLevelCategory();
        topLevelCategory.setId(topLevelCategories.get(position).getId());
        topLevelCategory.setLocalizedName(LocalizedStringService.toLocalizedString(topLevelCategories.get(position).getName()));
        return topLevelCategory;
    }

    /**
     * These package-private getters return the live maps, not copies, so every sibling source
     * reads, and could change, the same data.
     */
    Map<String, List<CategoryJson>> getTopLevelCategoryIdsToCategories() {
        return topLevelCategoryIdsToCategories;
    }

    Map<String, List<SubCategoryJson>> getCategoryIdsToSubCategories() {
        return categoryIdsToSubCategories;
    }

    Map<String, List<FacetJson>> getSubCategoryIdsToFacets() {
        return subCategoryIdsToFacets;
    }

    /**
     * Linear scan in file order; the first entry with the id wins, and null is returned when none
     * matches.
     */
    @Override
    public TopLevelCategory byId(String topLevelCategoryId) {
        for (TopLevelCategoryJson topLevelCategoryJson : topLevelCategories) {
            if(topLevelCategoryJson.getId().equals(topLevelCategoryId)) {
                TopLevelCategory topLevelCategory = new TopLevelCategory();
                topLevelCategory.setId(topLevelCategoryJson.getId());
                topLevelCategory.setLocalizedName(LocalizedStringService.toLocalizedString(topLevelCategoryJson.getName()));
                return topLevelCategory;
            }
        }
        return null;
    }
}
