/*
 * Lists the Realm model classes of the static-table group, one TableSpec per constant: localized
 * strings, the category levels, facets and their choices, versions, and variant parameters and
 * their choices. Because it implements ITableSpec, it fits the RealmDBSpec bound and can be passed
 * as a database's table set, which DBInitializer then walks.
 */
package com.mivavio.sellers.database.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.Version;

public enum StaticTables implements ITableSpec {

    /**
     * LocalizedString is also listed in UserTables, so the same model class belongs to both
     * groups.
     */
    LOCALIZED_STRING(TableSpec.createTableSpec(LocalizedString.class)),
    TOP_LEVEL_CATEGORY(TableSpec.createTableSpec(TopLevelCategory.class)),
    CATEGORIES(TableSpec.createTableSpec(Category.class)),
    SUB_CATEGORIES(TableSpec.createTableSpec(SubCategory.class)),

    FACET(TableSpec.createTableSpec(Facet.class)),
    FACET_CHOICE(TableSpec.createTableSpec(FacetChoice.class)),

    VERSION(TableSpec.createTableSpec(Version.class)),

    /**
     * Declaration order sets the order that getTables returns, and so the order in which
     * DBInitializer queries these classes.
     */
    VARIANT_PARAMETER_CHOICE(TableSpec.createTableSpec(VariantParameterChoice.class)),
    VARIANT_PARAMETER(TableSpec.createTableSpec(VariantParameter.class));

    /**
     * Raw TableSpec, so getClazz on it yields an unparameterized Class.
     */
    private final TableSpec tableSpec;

    StaticTables(TableSpec tableSpec) {
        this.tableSpec = tableSpec;
    }

    @Override
    public TableSpec getTableSpec() {
        return tableSpec;
    }
}
