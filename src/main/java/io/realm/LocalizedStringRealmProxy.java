/*
 * Maps LocalizedString objects onto a Realm table named class_LocalizedString that has seven
 * nullable string columns, and converts between managed rows, plain unmanaged objects and JSON. A
 * managed proxy keeps a ProxyState (Realm plus row) and a LocalizedStringColumnInfo holding the
 * column index of each field. Every getter and setter goes through those two, so
 * realm$injectObjectContext must fill them before any field access. The static helpers check an
 * existing table against the expected schema (validateTable), copy unmanaged objects in (copy,
 * copyOrUpdate, insert, insertOrUpdate), build objects from JSON, and copy managed objects back
 * out (createDetachedCopy). The identity-keyed cache maps passed to these helpers let each source
 * object produce at most one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mivavio.sellers.database.realm.models.LocalizedString;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one row: it extends the model class so callers use it as a LocalizedString,
 * but each realmGet$/realmSet$ override reads or writes the bound row instead of Java fields.
 */
public class LocalizedStringRealmProxy extends LocalizedString
    implements RealmObjectProxy, LocalizedStringRealmProxyInterface {

    /**
     * Column indices for the seven fields, looked up by name once per table so the accessors can
     * address columns by number instead of by name.
     */
    static final class LocalizedStringColumnInfo extends ColumnInfo {
        long originalLocaleIndex;
        long tuIndex;
        long tuvEnglishIndex;
        long tuvThaiIndex;
        long tuvBahasaIndex;
        long tuvZhHansIndex;
        long tuvZhHantIndex;

        /**
         * Resolves each field's column index from the given table by name; the seven calls follow
         * the same field order as FIELD_NAMES and the expected schema.
         */
        LocalizedStringColumnInfo(SharedRealm realm, Table table) {
            // Seven is the number of columns registered below; it matches the column count that
            // validateTable demands.
            super(7);
            this.originalLocaleIndex = addColumnDetails(table, "originalLocale", RealmFieldType.STRING);
            this.tuIndex = addColumnDetails(table, "tu", RealmFieldType.STRING);
            this.tuvEnglishIndex = addColumnDetails(table, "tuvEnglish", RealmFieldType.STRING);
            this.tuvThaiIndex = addColumnDetails(table, "tuvThai", RealmFieldType.STRING);
            this.tuvBahasaIndex = addColumnDetails(table, "tuvBahasa", RealmFieldType.STRING);
            this.tuvZhHansIndex = addColumnDetails(table, "tuvZhHans", RealmFieldType.STRING);
            this.tuvZhHantIndex = addColumnDetails(table, "tuvZhHant", RealmFieldType.STRING);
        }

        /**
         * Copy constructor; the base constructor handles the mutability flag, and copy(src, this)
         * then carries over the seven indices the base class does not know about.
         */
        LocalizedStringColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets callers get a fresh instance with the same indices and the requested mutability,
         * through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalizedStringColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LocalizedStringColumnInfo; any other ColumnInfo subtype makes the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalizedStringColumnInfo src = (LocalizedStringColumnInfo) rawSrc;
            final LocalizedStringColumnInfo dst = (LocalizedStringColumnInfo) rawDst;
            dst.originalLocaleIndex = src.originalLocaleIndex;
            dst.tuIndex = src.tuIndex;
            dst.tuvEnglishIndex = src.tuvEnglishIndex;
            dst.tuvThaiIndex = src.tuvThaiIndex;
            dst.tuvBahasaIndex = src.tuvBahasaIndex;
            dst.tuvZhHansIndex = src.tuvZhHansIndex;
            dst.tuvZhHantIndex = src.tuvZhHantIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy used
     * before injection throws NullPointerException.
     */
    private LocalizedStringColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to, plus the construction-time flags; set once
     * by realm$injectObjectContext and returned by realmGet$proxyState.
     */
    private ProxyState<LocalizedString> proxyState;
    /**
     * Read-only list of the persisted field names; being unmodifiable, a caller that tries to add
     * or remove an entry gets UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order here matches the column registration in LocalizedStringColumnInfo and the property
        // order in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("originalLocale");
        fieldNames.add("tu");
        fieldNames.add("tuvEnglish");
        fieldNames.add("tuvThai");
        fieldNames.add("tuvBahasa");
        fieldNames.add("tuvZhHans");
        fieldNames.add("tuvZhHant");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocalizedStringRealmProxy() {
        // proxyState has no initializer, so it must already have been set by
        // realm$injectObjectContext by the time this body runs; ending construction switches the
        // setters from their under-construction branch to the normal write path.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // The early return makes injection happen only once, so a second call cannot rebind the
        // proxy to another row or column set.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info and flags from the per-thread context object on
        // BaseRealm; that context has to be filled for the current object before this runs, or the
        // proxy gets the wrong or empty bindings.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalizedStringColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalizedString>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and exclude list steer the setters while construction is
        // still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still valid before reading, then reads the string at
     * originalLocaleIndex from the bound row; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$originalLocale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalLocaleIndex);
    }

    /**
     * Two paths: while under construction it writes straight through the table and only when
     * defaults are accepted; after construction it checks the Realm and writes through the row.
     */
    public void realmSet$originalLocale(String value) {
        // Field initializers in the model class run during construction; this branch decides
        // whether their values reach the row.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the assignment is dropped and the column keeps
            // whatever the new row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the row's table with an explicit row index and a trailing true
            // flag, instead of the row's own setters used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalLocaleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originalLocaleIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, an invalid Realm makes this check throw before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, which the column allows because validateTable requires
        // every column to be nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalLocaleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originalLocaleIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$originalLocale, using tuIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$tu() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tuIndex);
    }

    /**
     * Same two-branch write as realmSet$originalLocale: the under-construction branch obeys the
     * default-value flag, later writes check the Realm and go through the row; null becomes a null
     * cell in the tu column.
     */
    public void realmSet$tu(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tuIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tuIndex, value);
        }
    }

    /**
     * Reads tuvEnglish from the bound row after the Realm validity check; a null cell returns
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$tuvEnglish() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tuvEnglishIndex);
    }

    /**
     * Same construction and null rules as the other setters, applied to tuvEnglishIndex.
     */
    public void realmSet$tuvEnglish(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuvEnglishIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tuvEnglishIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuvEnglishIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tuvEnglishIndex, value);
        }
    }

    /**
     * Reads tuvThai from the bound row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$tuvThai() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tuvThaiIndex);
    }

    /**
     * Same construction and null rules as the other setters, applied to tuvThaiIndex.
     */
    public void realmSet$tuvThai(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuvThaiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tuvThaiIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuvThaiIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tuvThaiIndex, value);
        }
    }

    /**
     * Reads tuvBahasa from the bound row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$tuvBahasa() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tuvBahasaIndex);
    }

    /**
     * Same construction and null rules as the other setters, applied to tuvBahasaIndex.
     */
    public void realmSet$tuvBahasa(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuvBahasaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tuvBahasaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuvBahasaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tuvBahasaIndex, value);
        }
    }

    /**
     * Reads tuvZhHans from the bound row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$tuvZhHans() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tuvZhHansIndex);
    }

    /**
     * Same construction and null rules as the other setters, applied to tuvZhHansIndex.
     */
    public void realmSet$tuvZhHans(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuvZhHansIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tuvZhHansIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuvZhHansIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tuvZhHansIndex, value);
        }
    }

    /**
     * Reads tuvZhHant from the bound row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$tuvZhHant() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tuvZhHantIndex);
    }

    /**
     * Same construction and null rules as the other setters, applied to tuvZhHantIndex.
     */
    public void realmSet$tuvZhHant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuvZhHantIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tuvZhHantIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuvZhHantIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tuvZhHantIndex, value);
        }
    }

    /**
     * Describes the class as the library's schema builder expects it: the class name
     * LocalizedString (table class_LocalizedString) and seven STRING properties in FIELD_NAMES
     * order, each added with the same three false flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalizedString");
        builder.addProperty("originalLocale", RealmFieldType.STRING, false, false, false);
        builder.addProperty("tu", RealmFieldType.STRING, false, false, false);
        builder.addProperty("tuvEnglish", RealmFieldType.STRING, false, false, false);
        builder.addProperty("tuvThai", RealmFieldType.STRING, false, false, false);
        builder.addProperty("tuvBahasa", RealmFieldType.STRING, false, false, false);
        builder.addProperty("tuvZhHans", RealmFieldType.STRING, false, false, false);
        builder.addProperty("tuvZhHant", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against this class and returns its column indices, or throws
     * RealmMigrationNeededException at the first mismatch. Checks run in a fixed order: the table
     * exists, the column count, no primary key, then name, type and nullability for each field in
     * turn. allowExtraColumns only relaxes the count check; the seven named columns must still be
     * present.
     */
    public static LocalizedStringColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name is the class name with the class_ prefix, the same value getTableName
        // returns.
        if (!sharedRealm.hasTable("class_LocalizedString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalizedString' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalizedString");
        final long columnCount = table.getColumnCount();
        // Example: 6 columns always throws; 8 columns only logs at debug level when
        // allowExtraColumns is true and throws when it is false; exactly 7 skips this block.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Name-to-type map of every actual column, including extras, so each field check below is
        // a map lookup instead of a scan of the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field checks so the nullability tests can address each
        // column by index.
        final LocalizedStringColumnInfo columnInfo = new LocalizedStringColumnInfo(sharedRealm, table);

        // The expected schema has no primary key, so a table that defines one is rejected and its
        // column is named in the message.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: the column exists, its type is STRING, and it is
        // nullable; the first failure throws and stops the remaining checks.
        if (!columnTypes.containsKey("originalLocale")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originalLocale' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originalLocale") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originalLocale' in existing Realm file.");
        }
        // Uses the index resolved above, so a column found by name is tested for nullability at
        // its actual position.
        if (!table.isColumnNullable(columnInfo.originalLocaleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originalLocale' is required. Either set @Required to field 'originalLocale' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for tu.
        if (!columnTypes.containsKey("tu")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tu' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tu") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tu' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tuIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tu' is required. Either set @Required to field 'tu' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for tuvEnglish.
        if (!columnTypes.containsKey("tuvEnglish")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tuvEnglish' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tuvEnglish") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tuvEnglish' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tuvEnglishIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tuvEnglish' is required. Either set @Required to field 'tuvEnglish' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for tuvThai.
        if (!columnTypes.containsKey("tuvThai")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tuvThai' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tuvThai") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tuvThai' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tuvThaiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tuvThai' is required. Either set @Required to field 'tuvThai' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for tuvBahasa.
        if (!columnTypes.containsKey("tuvBahasa")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tuvBahasa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tuvBahasa") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tuvBahasa' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tuvBahasaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tuvBahasa' is required. Either set @Required to field 'tuvBahasa' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for tuvZhHans.
        if (!columnTypes.containsKey("tuvZhHans")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tuvZhHans' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tuvZhHans") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tuvZhHans' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tuvZhHansIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tuvZhHans' is required. Either set @Required to field 'tuvZhHans' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for tuvZhHant.
        if (!columnTypes.containsKey("tuvZhHant")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tuvZhHant' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tuvZhHant") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tuvZhHant' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tuvZhHantIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tuvZhHant' is required. Either set @Required to field 'tuvZhHant' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all seven fields pass; the indices inside are those of this table's
        // actual layout.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Must equal the name checked in validateTable and the class name given to the schema builder
     * plus the class_ prefix.
     */
    public static String getTableName() {
        return "class_LocalizedString";
    }

    /**
     * Creates a new managed object and copies into it only the keys present in json. A key with
     * JSON null stores null, a key that is absent leaves the column as createObjectInternal left
     * it, and a value that is not a string is turned into one by JSONObject.getString.
     */
    @SuppressWarnings("cast")
    public static LocalizedString createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        LocalizedString obj = realm.createObjectInternal(LocalizedString.class, true, excludeFields);
        // has() and isNull() are checked separately so that an explicit null clears the column
        // while a missing key leaves it unchanged.
        if (json.has("originalLocale")) {
            if (json.isNull("originalLocale")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$originalLocale(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$originalLocale((String) json.getString("originalLocale"));
            }
        }
        // Same present/null/value handling for tu.
        if (json.has("tu")) {
            if (json.isNull("tu")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tu(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tu((String) json.getString("tu"));
            }
        }
        // Same present/null/value handling for tuvEnglish.
        if (json.has("tuvEnglish")) {
            if (json.isNull("tuvEnglish")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvEnglish(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvEnglish((String) json.getString("tuvEnglish"));
            }
        }
        // Same present/null/value handling for tuvThai.
        if (json.has("tuvThai")) {
            if (json.isNull("tuvThai")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvThai(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvThai((String) json.getString("tuvThai"));
            }
        }
        // Same present/null/value handling for tuvBahasa.
        if (json.has("tuvBahasa")) {
            if (json.isNull("tuvBahasa")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvBahasa(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvBahasa((String) json.getString("tuvBahasa"));
            }
        }
        // Same present/null/value handling for tuvZhHans.
        if (json.has("tuvZhHans")) {
            if (json.isNull("tuvZhHans")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHans(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHans((String) json.getString("tuvZhHans"));
            }
        }
        // Same present/null/value handling for tuvZhHant.
        if (json.has("tuvZhHant")) {
            if (json.isNull("tuvZhHant")) {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHant(null);
            } else {
                ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHant((String) json.getString("tuvZhHant"));
            }
        }
        // The returned object is managed, so its row already exists in the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged LocalizedString, then copies it
     * into the Realm in a single step. Keys may come in any order; a repeated key overwrites the
     * earlier value.
     */
    @SuppressWarnings("cast")
    public static LocalizedString createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged object: the setters called below only fill the plain instance, and nothing
        // reaches the Realm until copyToRealm at the end.
        LocalizedString obj = new LocalizedString();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Field names are matched exactly and are case-sensitive; a near-miss such as a
            // differently cased key falls through to the final skip.
            if (name.equals("originalLocale")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null has to be consumed with skipValue before moving on, or the
                    // reader would still be positioned on it when the next name is read.
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$originalLocale(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$originalLocale((String) reader.nextString());
                }
            } else if (name.equals("tu")) {
                // Same null-or-string handling for tu.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tu(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tu((String) reader.nextString());
                }
            } else if (name.equals("tuvEnglish")) {
                // Same null-or-string handling for tuvEnglish.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvEnglish(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvEnglish((String) reader.nextString());
                }
            } else if (name.equals("tuvThai")) {
                // Same null-or-string handling for tuvThai.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvThai(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvThai((String) reader.nextString());
                }
            } else if (name.equals("tuvBahasa")) {
                // Same null-or-string handling for tuvBahasa.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvBahasa(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvBahasa((String) reader.nextString());
                }
            } else if (name.equals("tuvZhHans")) {
                // Same null-or-string handling for tuvZhHans.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHans(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHans((String) reader.nextString());
                }
            } else if (name.equals("tuvZhHant")) {
                // Same null-or-string handling for tuvZhHant.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHant(null);
                } else {
                    ((LocalizedStringRealmProxyInterface) obj).realmSet$tuvZhHant((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so they do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the data reach the Realm; an exception raised earlier while reading
        // leaves the Realm untouched.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. A managed object from another thread throws; one
     * already in this Realm's file is returned as is; an input already in cache returns its
     * earlier copy; any other input is copied into a new row.
     */
    public static LocalizedString copyOrUpdate(Realm realm, LocalizedString object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes before the same-path check, so an object from the same file but
        // another thread's Realm instance is rejected instead of returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Matching file paths mean the object already lives here, so no new row is made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so copying the same unmanaged instance twice in
        // one operation yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalizedString) cachedRealmObject;
        }
        // The update flag is passed through to copy unchanged.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all seven fields from newObject; a null field is written as a
     * null cell.
     */
    public static LocalizedString copy(Realm realm, LocalizedString newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalizedString) cachedRealmObject;
        }
        // Created with an empty exclude list; the false argument differs from the true used in
        // createOrUpdateUsingJsonObject.
        LocalizedString realmObject = realm.createObjectInternal(LocalizedString.class, false, Collections.<String>emptyList());
        // The source is recorded against its managed copy before the fields are set, so later
        // lookups within the same operation find it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$originalLocale(((LocalizedStringRealmProxyInterface) newObject).realmGet$originalLocale());
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$tu(((LocalizedStringRealmProxyInterface) newObject).realmGet$tu());
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$tuvEnglish(((LocalizedStringRealmProxyInterface) newObject).realmGet$tuvEnglish());
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$tuvThai(((LocalizedStringRealmProxyInterface) newObject).realmGet$tuvThai());
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$tuvBahasa(((LocalizedStringRealmProxyInterface) newObject).realmGet$tuvBahasa());
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$tuvZhHans(((LocalizedStringRealmProxyInterface) newObject).realmGet$tuvZhHans());
        ((LocalizedStringRealmProxyInterface) realmObject).realmSet$tuvZhHant(((LocalizedStringRealmProxyInterface) newObject).realmGet$tuvZhHant());
        // The returned object is the managed copy, not newObject.
        return realmObject;
    }

    /**
     * Adds one object as a new row and returns its row index, writing only the non-null fields. An
     * object already managed by a Realm at the same path is not copied; its existing row index is
     * returned instead. Unlike the iterator form, it does not consult cache before working.
     */
    public static long insert(Realm realm, LocalizedString object, Map<RealmModel,Long> cache) {
        // Three conditions, all required: the object is a proxy, it is bound to a Realm, and that
        // Realm's path equals this one's.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once here; the native setters below
        // take raw indices instead of going through a proxy.
        Table table = realm.getTable(LocalizedString.class);
        long tableNativePtr = table.getNativePtr();
        LocalizedStringColumnInfo columnInfo = (LocalizedStringColumnInfo) realm.schema.getColumnInfo(LocalizedString.class);
        // The new row starts with every column at its initial value; nulls are never written by
        // this method, so a null field leaves its column as created.
        long rowIndex = OsObject.createRow(table);
        // The row index goes into cache before the fields are written, so callers can map the
        // source object to its row.
        cache.put(object, rowIndex);
        String realmGet$originalLocale = ((LocalizedStringRealmProxyInterface) object).realmGet$originalLocale();
        // Writes only when the value is non-null, with a trailing false flag; the same pattern
        // repeats for the other six fields.
        if (realmGet$originalLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalLocaleIndex, rowIndex, realmGet$originalLocale, false);
        }
        String realmGet$tu = ((LocalizedStringRealmProxyInterface) object).realmGet$tu();
        if (realmGet$tu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuIndex, rowIndex, realmGet$tu, false);
        }
        String realmGet$tuvEnglish = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvEnglish();
        if (realmGet$tuvEnglish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvEnglishIndex, rowIndex, realmGet$tuvEnglish, false);
        }
        String realmGet$tuvThai = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvThai();
        if (realmGet$tuvThai != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvThaiIndex, rowIndex, realmGet$tuvThai, false);
        }
        String realmGet$tuvBahasa = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvBahasa();
        if (realmGet$tuvBahasa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvBahasaIndex, rowIndex, realmGet$tuvBahasa, false);
        }
        String realmGet$tuvZhHans = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHans();
        if (realmGet$tuvZhHans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHansIndex, rowIndex, realmGet$tuvZhHans, false);
        }
        String realmGet$tuvZhHant = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHant();
        if (realmGet$tuvZhHant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHantIndex, rowIndex, realmGet$tuvZhHant, false);
        }
        // Returns the index of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert: table lookups are done once for all objects, and each object is
     * skipped, mapped to its existing row, or given a new row with only its non-null fields
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalizedString.class);
        long tableNativePtr = table.getNativePtr();
        LocalizedStringColumnInfo columnInfo = (LocalizedStringColumnInfo) realm.schema.getColumnInfo(LocalizedString.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in cache are skipped, so the same instance appearing twice in the
            // iterator produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed at this path is recorded with its existing row index and
            // not copied again.
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // A fresh row is created for each remaining object; nothing here looks for an existing
            // row with matching values.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$originalLocale = ((LocalizedStringRealmProxyInterface) object).realmGet$originalLocale();
            if (realmGet$originalLocale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalLocaleIndex, rowIndex, realmGet$originalLocale, false);
            }
            String realmGet$tu = ((LocalizedStringRealmProxyInterface) object).realmGet$tu();
            if (realmGet$tu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuIndex, rowIndex, realmGet$tu, false);
            }
            String realmGet$tuvEnglish = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvEnglish();
            if (realmGet$tuvEnglish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvEnglishIndex, rowIndex, realmGet$tuvEnglish, false);
            }
            String realmGet$tuvThai = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvThai();
            if (realmGet$tuvThai != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvThaiIndex, rowIndex, realmGet$tuvThai, false);
            }
            String realmGet$tuvBahasa = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvBahasa();
            if (realmGet$tuvBahasa != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvBahasaIndex, rowIndex, realmGet$tuvBahasa, false);
            }
            String realmGet$tuvZhHans = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHans();
            if (realmGet$tuvZhHans != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHansIndex, rowIndex, realmGet$tuvZhHans, false);
            }
            String realmGet$tuvZhHant = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHant();
            if (realmGet$tuvZhHant != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHantIndex, rowIndex, realmGet$tuvZhHant, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that every field is written: a null value becomes an
     * explicit null cell instead of leaving the column as created. Each call that gets past the
     * same-path check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, LocalizedString object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalizedString.class);
        long tableNativePtr = table.getNativePtr();
        LocalizedStringColumnInfo columnInfo = (LocalizedStringColumnInfo) realm.schema.getColumnInfo(LocalizedString.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$originalLocale = ((LocalizedStringRealmProxyInterface) object).realmGet$originalLocale();
        if (realmGet$originalLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalLocaleIndex, rowIndex, realmGet$originalLocale, false);
        } else {
            // Explicit null write: this else branch is what sets the method apart from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.originalLocaleIndex, rowIndex, false);
        }
        String realmGet$tu = ((LocalizedStringRealmProxyInterface) object).realmGet$tu();
        if (realmGet$tu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuIndex, rowIndex, realmGet$tu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tuIndex, rowIndex, false);
        }
        String realmGet$tuvEnglish = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvEnglish();
        if (realmGet$tuvEnglish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvEnglishIndex, rowIndex, realmGet$tuvEnglish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tuvEnglishIndex, rowIndex, false);
        }
        String realmGet$tuvThai = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvThai();
        if (realmGet$tuvThai != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvThaiIndex, rowIndex, realmGet$tuvThai, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tuvThaiIndex, rowIndex, false);
        }
        String realmGet$tuvBahasa = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvBahasa();
        if (realmGet$tuvBahasa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvBahasaIndex, rowIndex, realmGet$tuvBahasa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tuvBahasaIndex, rowIndex, false);
        }
        String realmGet$tuvZhHans = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHans();
        if (realmGet$tuvZhHans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHansIndex, rowIndex, realmGet$tuvZhHans, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tuvZhHansIndex, rowIndex, false);
        }
        String realmGet$tuvZhHant = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHant();
        if (realmGet$tuvZhHant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHantIndex, rowIndex, realmGet$tuvZhHant, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tuvZhHantIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it skips objects already in cache, maps objects already
     * managed here to their rows, and gives every other object a new row with all seven fields
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalizedString.class);
        long tableNativePtr = table.getNativePtr();
        LocalizedStringColumnInfo columnInfo = (LocalizedStringColumnInfo) realm.schema.getColumnInfo(LocalizedString.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // The cache check stops duplicates within one iterator, and also across calls that
            // share the same cache map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Like the single form, each remaining object gets a new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$originalLocale = ((LocalizedStringRealmProxyInterface) object).realmGet$originalLocale();
            if (realmGet$originalLocale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalLocaleIndex, rowIndex, realmGet$originalLocale, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalLocaleIndex, rowIndex, false);
            }
            String realmGet$tu = ((LocalizedStringRealmProxyInterface) object).realmGet$tu();
            if (realmGet$tu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuIndex, rowIndex, realmGet$tu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tuIndex, rowIndex, false);
            }
            String realmGet$tuvEnglish = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvEnglish();
            if (realmGet$tuvEnglish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvEnglishIndex, rowIndex, realmGet$tuvEnglish, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tuvEnglishIndex, rowIndex, false);
            }
            String realmGet$tuvThai = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvThai();
            if (realmGet$tuvThai != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvThaiIndex, rowIndex, realmGet$tuvThai, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tuvThaiIndex, rowIndex, false);
            }
            String realmGet$tuvBahasa = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvBahasa();
            if (realmGet$tuvBahasa != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvBahasaIndex, rowIndex, realmGet$tuvBahasa, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tuvBahasaIndex, rowIndex, false);
            }
            String realmGet$tuvZhHans = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHans();
            if (realmGet$tuvZhHans != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHansIndex, rowIndex, realmGet$tuvZhHans, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tuvZhHansIndex, rowIndex, false);
            }
            String realmGet$tuvZhHant = ((LocalizedStringRealmProxyInterface) object).realmGet$tuvZhHant();
            if (realmGet$tuvZhHant != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tuvZhHantIndex, rowIndex, realmGet$tuvZhHant, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tuvZhHantIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed object, honouring a depth limit and reusing
     * copies through cache. Example: with maxDepth 1, a call at currentDepth 2 returns null; a
     * call at depth 0 on an object cached at minDepth 1 refills the cached copy and lowers its
     * minDepth to 0.
     */
    public static LocalizedString createDetachedCopy(LocalizedString realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input or a depth past the limit both return null, and neither is added to cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry keeps the copy together with the shallowest depth it has been filled at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalizedString unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalizedString();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one, so the existing
                // copy is returned as is.
                return (LocalizedString)cachedObject.object;
            }
            // The same unmanaged instance is reused instead of a new one, so any reference already
            // handed out sees the refilled values.
            unmanagedObject = (LocalizedString)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$originalLocale(((LocalizedStringRealmProxyInterface) realmObject).realmGet$originalLocale());
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$tu(((LocalizedStringRealmProxyInterface) realmObject).realmGet$tu());
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$tuvEnglish(((LocalizedStringRealmProxyInterface) realmObject).realmGet$tuvEnglish());
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$tuvThai(((LocalizedStringRealmProxyInterface) realmObject).realmGet$tuvThai());
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$tuvBahasa(((LocalizedStringRealmProxyInterface) realmObject).realmGet$tuvBahasa());
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$tuvZhHans(((LocalizedStringRealmProxyInterface) realmObject).realmGet$tuvZhHans());
        ((LocalizedStringRealmProxyInterface) unmanagedObject).realmSet$tuvZhHant(((LocalizedStringRealmProxyInterface) realmObject).realmGet$tuvZhHant());
        // All seven fields have been copied as plain strings, so the result no longer depends on
        // the Realm being open.
        return unmanagedObject;
    }

    /**
     * Renders the fields in FIELD_NAMES order, each as {name:value} with null shown as the text
     * null, for example LocalizedString = proxy[{originalLocale:abc},{tu:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on an invalid object; such an object
        // prints as Invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalizedString = proxy[");
        stringBuilder.append("{originalLocale:");
        // Each getter runs twice, once for the null test and once for the value, and every call
        // repeats the Realm validity check.
        stringBuilder.append(realmGet$originalLocale() != null ? realmGet$originalLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tu:");
        stringBuilder.append(realmGet$tu() != null ? realmGet$tu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuvEnglish:");
        stringBuilder.append(realmGet$tuvEnglish() != null ? realmGet$tuvEnglish() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuvThai:");
        stringBuilder.append(realmGet$tuvThai() != null ? realmGet$tuvThai() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuvBahasa:");
        stringBuilder.append(realmGet$tuvBahasa() != null ? realmGet$tuvBahasa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuvZhHans:");
        stringBuilder.append(realmGet$tuvZhHans() != null ? realmGet$tuvZhHans() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuvZhHant:");
        stringBuilder.append(realmGet$tuvZhHant() != null ? realmGet$tuvZhHant() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound Realm and row to the static helpers, which use it to find an object's
     * Realm path and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name, row index), not the field values, so two
     * proxies on the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked value: with both names null and rowIndex 5, result goes 17 to 527 to 16337, then
        // 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for indices
        // below 2^32 the high half is zero and the index itself is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row: equal Realm
     * paths, equal table names and equal row indices, matching what hashCode combines.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() comparison instead of instanceof, so an unmanaged LocalizedString never
        // equals a proxy even if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        LocalizedStringRealmProxy aLocalizedString = (LocalizedStringRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalizedString.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalizedString.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name, as a plain long comparison.
        if (proxyState.getRow$realm().getIndex() != aLocalizedString.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
