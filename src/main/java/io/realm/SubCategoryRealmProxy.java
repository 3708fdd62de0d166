/*
 * Binds the SubCategory model to a Realm table: each instance is a proxy over one table row,
 * reading and writing its ten columns through a shared ProxyState and a SubCategoryColumnInfo of
 * column indexes. A proxy takes its realm, row and construction flags from
 * realm$injectObjectContext, which reads whatever context a caller filled with objectContext.set
 * just before constructing it. Static helpers bring data in: two JSON readers, copyOrUpdate with
 * copy and update for object graphs, and insert and insertOrUpdate for direct native row writes
 * keyed by a row-index cache. validateTable checks an existing file against this layout, and
 * createDetachedCopy copies rows back out to plain objects up to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a proxy can be used wherever a SubCategory is expected. Its
 * realmGet$ and realmSet$ overrides read or write the bound row instead of plain fields. Each
 * accessor outside construction calls checkIfValid on the realm before touching the row, so every
 * read and write is first checked against the realm's current state.
 */
public class SubCategoryRealmProxy extends SubCategory
        implements RealmObjectProxy, SubCategoryRealmProxyInterface {

    /**
     * Holds the column index of each of the ten model fields in the open table. Every accessor of
     * the proxy reads these indexes, so they must describe the file that is actually open and not
     * an assumed column order.
     */
    static final class SubCategoryColumnInfo extends ColumnInfo {
        long idIndex;
        long localizedNameIndex;
        long variantParameterChoicesIndex;
        long variantParametersIndex;
        long hasSizeParametersIndex;
        long hasCapacityParametersIndex;
        long facetChoicesIndex;
        long multiSelectableFacetsIndex;
        long optionalFacetsIndex;
        long quantityUnitModelsIndex;

        /**
         * super(10) sizes the details for the ten columns registered below. addColumnDetails looks
         * each column up by name in the given table, and the index it returns is stored in the
         * matching field. Adding a model field takes another call here, another field above, a
         * line in copy(ColumnInfo, ColumnInfo), and a higher count passed to super.
         */
        SubCategoryColumnInfo(SharedRealm sharedRealm, Table table) {
            super(10);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.localizedNameIndex = addColumnDetails(table, "localizedName", RealmFieldType.OBJECT);
            this.variantParameterChoicesIndex = addColumnDetails(table, "variantParameterChoices", RealmFieldType.LIST);
            this.variantParametersIndex = addColumnDetails(table, "variantParameters", RealmFieldType.LIST);
            this.hasSizeParametersIndex = addColumnDetails(table, "hasSizeParameters", RealmFieldType.BOOLEAN);
            this.hasCapacityParametersIndex = addColumnDetails(table, "hasCapacityParameters", RealmFieldType.BOOLEAN);
            this.facetChoicesIndex = addColumnDetails(table, "facetChoices", RealmFieldType.LIST);
            this.multiSelectableFacetsIndex = addColumnDetails(table, "multiSelectableFacets", RealmFieldType.LIST);
            this.optionalFacetsIndex = addColumnDetails(table, "optionalFacets", RealmFieldType.LIST);
            this.quantityUnitModelsIndex = addColumnDetails(table, "quantityUnitModels", RealmFieldType.LIST);
        }

        /**
         * Builds a copy of another column-info object. super records the mutability flag, and
         * copy(src, this) then moves over the ten indexes. src must really be a
         * SubCategoryColumnInfo, or the cast inside copy throws ClassCastException.
         */
        SubCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class ask for a copy with a chosen mutability without knowing which
         * subclass it holds. The copy carries the same ten indexes as this object.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SubCategoryColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the two arguments are SubCategoryColumnInfo instances. A field left
         * out of the list below would keep its old index in dst after a copy, and the proxy would
         * then read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubCategoryColumnInfo src = (SubCategoryColumnInfo) rawSrc;
            final SubCategoryColumnInfo dst = (SubCategoryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.localizedNameIndex = src.localizedNameIndex;
            dst.variantParameterChoicesIndex = src.variantParameterChoicesIndex;
            dst.variantParametersIndex = src.variantParametersIndex;
            dst.hasSizeParametersIndex = src.hasSizeParametersIndex;
            dst.hasCapacityParametersIndex = src.hasCapacityParametersIndex;
            dst.facetChoicesIndex = src.facetChoicesIndex;
            dst.multiSelectableFacetsIndex = src.multiSelectableFacetsIndex;
            dst.optionalFacetsIndex = src.optionalFacetsIndex;
            dst.quantityUnitModelsIndex = src.quantityUnitModelsIndex;
        }
    }

    /**
     * Column indexes for this proxy's table. Only realm$injectObjectContext assigns it, from the
     * injected context, so it stays null until injection has run.
     */
    private SubCategoryColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction-time flags. It is declared without an
     * initializer, so a value assigned while the superclass constructor runs is not reset to null
     * before this class's constructor body runs.
     */
    private ProxyState<SubCategory> proxyState;
    /**
     * Built lazily by realmGet$variantParameterChoices and reused by later calls. The five list
     * fields below follow the same pattern, each for its own column.
     */
    private RealmList<VariantParameterChoice> variantParameterChoicesRealmList;
    private RealmList<VariantParameter> variantParametersRealmList;
    private RealmList<FacetChoice> facetChoicesRealmList;
    private RealmList<Facet> multiSelectableFacetsRealmList;
    private RealmList<Facet> optionalFacetsRealmList;
    private RealmList<QuantityUnitModel> quantityUnitModelsRealmList;
    /**
     * Built once when the class loads, through createExpectedObjectSchemaInfo. That method does
     * not read FIELD_NAMES, so it does not matter that this initializer runs before the static
     * block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in the same order as the columns registered in SubCategoryColumnInfo and in the
     * schema builder. The list is wrapped as unmodifiable, so callers of getFieldNames cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("localizedName");
        fieldNames.add("variantParameterChoices");
        fieldNames.add("variantParameters");
        fieldNames.add("hasSizeParameters");
        fieldNames.add("hasCapacityParameters");
        fieldNames.add("facetChoices");
        fieldNames.add("multiSelectableFacets");
        fieldNames.add("optionalFacets");
        fieldNames.add("quantityUnitModels");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body only marks construction as finished, so proxyState must already be set when it
     * runs. realm$injectObjectContext is the only method here that assigns it, so that call has to
     * happen during superclass construction with a context already filled; otherwise this line
     * throws NullPointerException. Until this line runs, the setters treat writes as
     * construction-time values.
     */
    SubCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if a state already exists, so later calls keep the first binding. Otherwise
     * it copies the realm, row, column info and both flags from the context.
     * createOrUpdateUsingJsonObject and copyOrUpdate fill that context right before constructing a
     * proxy and clear it in a finally block, so the context never outlives that one construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SubCategoryColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SubCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values govern the setters while construction is still in progress. With the
        // default-value flag false, every setter drops its value. Link fields named in the exclude
        // list are skipped as well, because the caller writes them itself afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checks the realm before reading the row. The value may be null, since validateTable
        // requires the 'id' column to allow null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is dropped. callers in this class pass the key to
     * createObjectInternal when they create the row, so a value coming from the model's
     * constructor has nothing to add. After construction any change throws, even to the same
     * value. checkIfValid runs first, so an invalid realm reports that problem instead of the
     * primary-key error.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed once the object is managed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public com.mivavio.sellers.database.realm.models.LocalizedString realmGet$localizedName() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null rather than an object. Otherwise the target row index is turned
        // into a LocalizedString object through the realm, with default values off and no excluded
        // fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.localizedNameIndex)) {
            return null;
        }
        return (com.mivavio.sellers.database.realm.models.LocalizedString) proxyState.getRealm$realm().get(com.mivavio.sellers.database.realm.models.LocalizedString.class, proxyState.getRow$realm().getLink(columnInfo.localizedNameIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$localizedName(com.mivavio.sellers.database.realm.models.LocalizedString value) {
        // During construction nothing is written when default values are off. When localizedName
        // is excluded, it is left to the caller: createOrUpdateUsingJsonObject excludes it when
        // its JSON has the key and then sets it afterwards from that JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("localizedName")) {
                return;
            }
            // An unmanaged value is first copied into the realm, so the link can point to a row.
            // The cast needs the realm to be a Realm and not another BaseRealm type; otherwise it
            // throws ClassCastException.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.localizedNameIndex);
            } else {
                // Even after copying, the value must be valid and must belong to this exact realm
                // instance, compared by reference, because only its row index gets stored.
                if (!io.realm.RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes through the table and passes true as the last argument, as every
                // construction-time write in this class does. insert and insertOrUpdate pass false
                // instead.
                row.getTable().setLink(columnInfo.localizedNameIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            // Returns here, so the checks below for a fully constructed object are skipped. The
            // list setters do not return at this point; they fall through to their shared write
            // path.
            return;
        }

        // After construction, null clears the link. Any other value must already be managed, valid
        // and owned by this same realm instance, because only its row index is stored. An
        // unmanaged object throws here instead of being copied in, unlike the construction-time
        // path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.localizedNameIndex);
            return;
        }
        if (!io.realm.RealmObject.isManaged(value) || !io.realm.RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.localizedNameIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<VariantParameterChoice> realmGet$variantParameterChoices() {
        // The first call wraps the row's LinkView in a RealmList and caches it in the field. Later
        // calls return that same instance, so changes made through it land in the row, and the
        // wrapper is never rebuilt for this proxy.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (variantParameterChoicesRealmList != null) {
            return variantParameterChoicesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.variantParameterChoicesIndex);
            variantParameterChoicesRealmList = new RealmList<VariantParameterChoice>(VariantParameterChoice.class, linkView, proxyState.getRealm$realm());
            return variantParameterChoicesRealmList;
        }
    }

    public void realmSet$variantParameterChoices(RealmList<VariantParameterChoice> value) {
        // During construction the default-value flag and the exclude list are checked as for
        // localizedName. An unmanaged list is then replaced by a new one that keeps each element
        // as-is when it is null or managed, and holds a realm copy of it otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("variantParameterChoices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VariantParameterChoice> original = value;
                value = new RealmList<VariantParameterChoice>();
                for (VariantParameterChoice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no return after the construction branch, so a list rebuilt there takes the same
        // write path as a call on a constructed object.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.variantParameterChoicesIndex);
        // The existing links are cleared before any element is checked. A null value therefore
        // leaves the list empty, and an element that fails a check partway through leaves only the
        // elements that came before it.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed, valid and owned by this exact realm instance. Only its
            // row index is added to the link list, so the element objects themselves are not
            // stored.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<VariantParameter> realmGet$variantParameters() {
        // Same caching as realmGet$variantParameterChoices, over the variantParameters column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (variantParametersRealmList != null) {
            return variantParametersRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.variantParametersIndex);
            variantParametersRealmList = new RealmList<VariantParameter>(VariantParameter.class, linkView, proxyState.getRealm$realm());
            return variantParametersRealmList;
        }
    }

    public void realmSet$variantParameters(RealmList<VariantParameter> value) {
        // Same steps as realmSet$variantParameterChoices, applied to the variantParameters column:
        // rebuild during construction, fall through, clear, then check and link each element.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("variantParameters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VariantParameter> original = value;
                value = new RealmList<VariantParameter>();
                for (VariantParameter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.variantParametersIndex);
        // Clearing comes before the null check, so setting null empties the stored list instead of
        // leaving it as it was.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasSizeParameters() {
        // Reads the primitive column directly. validateTable requires the column to be
        // non-nullable, so there is never a null to map.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSizeParametersIndex);
    }

    public void realmSet$hasSizeParameters(boolean value) {
        // During construction only the default-value flag is checked; the exclude list is never
        // consulted for this column. When the flag is false, the value is dropped. After
        // construction the value goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSizeParametersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasSizeParametersIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasCapacityParameters() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasCapacityParametersIndex);
    }

    public void realmSet$hasCapacityParameters(boolean value) {
        // Same rules as realmSet$hasSizeParameters, for the hasCapacityParameters column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasCapacityParametersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasCapacityParametersIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<FacetChoice> realmGet$facetChoices() {
        // Same caching as the other list getters, over the facetChoices column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (facetChoicesRealmList != null) {
            return facetChoicesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.facetChoicesIndex);
            facetChoicesRealmList = new RealmList<FacetChoice>(FacetChoice.class, linkView, proxyState.getRealm$realm());
            return facetChoicesRealmList;
        }
    }

    public void realmSet$facetChoices(RealmList<FacetChoice> value) {
        // Same steps as realmSet$variantParameterChoices, applied to the facetChoices column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("facetChoices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FacetChoice> original = value;
                value = new RealmList<FacetChoice>();
                for (FacetChoice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.facetChoicesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Facet> realmGet$multiSelectableFacets() {
        // Same caching as the other list getters, over the multiSelectableFacets column. It keeps
        // its own cached list even though optionalFacets links to the same Facet class.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (multiSelectableFacetsRealmList != null) {
            return multiSelectableFacetsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.multiSelectableFacetsIndex);
            multiSelectableFacetsRealmList = new RealmList<Facet>(Facet.class, linkView, proxyState.getRealm$realm());
            return multiSelectableFacetsRealmList;
        }
    }

    public void realmSet$multiSelectableFacets(RealmList<Facet> value) {
        // Same steps as realmSet$variantParameterChoices, applied to the multiSelectableFacets
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("multiSelectableFacets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Facet> original = value;
                value = new RealmList<Facet>();
                for (Facet item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.multiSelectableFacetsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Facet> realmGet$optionalFacets() {
        // Same caching as the other list getters, over the optionalFacets column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionalFacetsRealmList != null) {
            return optionalFacetsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.optionalFacetsIndex);
            optionalFacetsRealmList = new RealmList<Facet>(Facet.class, linkView, proxyState.getRealm$realm());
            return optionalFacetsRealmList;
        }
    }

    public void realmSet$optionalFacets(RealmList<Facet> value) {
        // Same steps as realmSet$variantParameterChoices, applied to the optionalFacets column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("optionalFacets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Facet> original = value;
                value = new RealmList<Facet>();
                for (Facet item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.optionalFacetsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<QuantityUnitModel> realmGet$quantityUnitModels() {
        // Same caching as the other list getters, over the quantityUnitModels column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (quantityUnitModelsRealmList != null) {
            return quantityUnitModelsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.quantityUnitModelsIndex);
            quantityUnitModelsRealmList = new RealmList<QuantityUnitModel>(QuantityUnitModel.class, linkView, proxyState.getRealm$realm());
            return quantityUnitModelsRealmList;
        }
    }

    public void realmSet$quantityUnitModels(RealmList<QuantityUnitModel> value) {
        // Same steps as realmSet$variantParameterChoices, applied to the quantityUnitModels
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("quantityUnitModels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuantityUnitModel> original = value;
                value = new RealmList<QuantityUnitModel>();
                for (QuantityUnitModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.quantityUnitModelsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the class "SubCategory" with ten properties in the same order as the column info.
     * Link properties name their target class, and both facet lists point at "Facet".
     * validateTable demands the same shape from an existing file: 'id' as the primary key, indexed
     * and nullable, and both booleans non-nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubCategory");
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addLinkedProperty("localizedName", RealmFieldType.OBJECT, "LocalizedString");
        builder.addLinkedProperty("variantParameterChoices", RealmFieldType.LIST, "VariantParameterChoice");
        builder.addLinkedProperty("variantParameters", RealmFieldType.LIST, "VariantParameter");
        builder.addProperty("hasSizeParameters", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("hasCapacityParameters", RealmFieldType.BOOLEAN, false, false, true);
        builder.addLinkedProperty("facetChoices", RealmFieldType.LIST, "FacetChoice");
        builder.addLinkedProperty("multiSelectableFacets", RealmFieldType.LIST, "Facet");
        builder.addLinkedProperty("optionalFacets", RealmFieldType.LIST, "Facet");
        builder.addLinkedProperty("quantityUnitModels", RealmFieldType.LIST, "QuantityUnitModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's "class_SubCategory" table against this model and returns the
     * resolved column indexes. Every mismatch throws RealmMigrationNeededException with the file
     * path, so no column info is returned for a file that would need migration.
     */
    public static SubCategoryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SubCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SubCategory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SubCategory");
        final long columnCount = table.getColumnCount();
        // With 12 columns and allowExtraColumns true, "expected 10 but was 12" is logged at debug
        // level and checking goes on. With 12 columns and the flag false, it throws. With 9
        // columns it throws whatever the flag says.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included. The checks below look
        // columns up by name, so they do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved by name before any per-field check, so the primary-key comparison
        // just below can use idIndex.
        final SubCategoryColumnInfo columnInfo = new SubCategoryColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the 'id' column. A key on any other
        // column makes the message name that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // 'id' must exist, be a string column, allow null and carry a search index. Each failure
        // has its own message.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each link field is checked in three steps: the column exists with the right type, the
        // target class table exists, and the column's actual link target has the same schema as
        // that table.
        if (!columnTypes.containsKey("localizedName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localizedName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedName") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalizedString' for field 'localizedName'");
        }
        if (!sharedRealm.hasTable("class_LocalizedString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalizedString' for field 'localizedName'");
        }
        Table table_2 = sharedRealm.getTable("class_LocalizedString");
        if (!table.getLinkTarget(columnInfo.localizedNameIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'localizedName': '" + table.getLinkTarget(columnInfo.localizedNameIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // For list fields the type check looks for LIST. Their messages carry no migration hint,
        // unlike the plain fields.
        if (!columnTypes.containsKey("variantParameterChoices")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'variantParameterChoices'");
        }
        if (columnTypes.get("variantParameterChoices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'VariantParameterChoice' for field 'variantParameterChoices'");
        }
        if (!sharedRealm.hasTable("class_VariantParameterChoice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_VariantParameterChoice' for field 'variantParameterChoices'");
        }
        Table table_3 = sharedRealm.getTable("class_VariantParameterChoice");
        if (!table.getLinkTarget(columnInfo.variantParameterChoicesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'variantParameterChoices': '" + table.getLinkTarget(columnInfo.variantParameterChoicesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("variantParameters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'variantParameters'");
        }
        if (columnTypes.get("variantParameters") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'VariantParameter' for field 'variantParameters'");
        }
        if (!sharedRealm.hasTable("class_VariantParameter")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_VariantParameter' for field 'variantParameters'");
        }
        Table table_4 = sharedRealm.getTable("class_VariantParameter");
        if (!table.getLinkTarget(columnInfo.variantParametersIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'variantParameters': '" + table.getLinkTarget(columnInfo.variantParametersIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        // Both booleans must exist as BOOLEAN columns and must not be nullable, matching the
        // primitive boolean accessors.
        if (!columnTypes.containsKey("hasSizeParameters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasSizeParameters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasSizeParameters") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasSizeParameters' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasSizeParametersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasSizeParameters' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasSizeParameters' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasCapacityParameters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasCapacityParameters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasCapacityParameters") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasCapacityParameters' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasCapacityParametersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasCapacityParameters' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasCapacityParameters' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facetChoices")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facetChoices'");
        }
        if (columnTypes.get("facetChoices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FacetChoice' for field 'facetChoices'");
        }
        if (!sharedRealm.hasTable("class_FacetChoice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FacetChoice' for field 'facetChoices'");
        }
        Table table_5 = sharedRealm.getTable("class_FacetChoice");
        if (!table.getLinkTarget(columnInfo.facetChoicesIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'facetChoices': '" + table.getLinkTarget(columnInfo.facetChoicesIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("multiSelectableFacets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'multiSelectableFacets'");
        }
        if (columnTypes.get("multiSelectableFacets") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Facet' for field 'multiSelectableFacets'");
        }
        if (!sharedRealm.hasTable("class_Facet")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Facet' for field 'multiSelectableFacets'");
        }
        Table table_6 = sharedRealm.getTable("class_Facet");
        if (!table.getLinkTarget(columnInfo.multiSelectableFacetsIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'multiSelectableFacets': '" + table.getLinkTarget(columnInfo.multiSelectableFacetsIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("optionalFacets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'optionalFacets'");
        }
        if (columnTypes.get("optionalFacets") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Facet' for field 'optionalFacets'");
        }
        // optionalFacets repeats the class_Facet lookup already done for multiSelectableFacets,
        // with messages naming its own field.
        if (!sharedRealm.hasTable("class_Facet")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Facet' for field 'optionalFacets'");
        }
        Table table_7 = sharedRealm.getTable("class_Facet");
        if (!table.getLinkTarget(columnInfo.optionalFacetsIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'optionalFacets': '" + table.getLinkTarget(columnInfo.optionalFacetsIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        if (!columnTypes.containsKey("quantityUnitModels")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quantityUnitModels'");
        }
        if (columnTypes.get("quantityUnitModels") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'QuantityUnitModel' for field 'quantityUnitModels'");
        }
        if (!sharedRealm.hasTable("class_QuantityUnitModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_QuantityUnitModel' for field 'quantityUnitModels'");
        }
        Table table_8 = sharedRealm.getTable("class_QuantityUnitModel");
        if (!table.getLinkTarget(columnInfo.quantityUnitModelsIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'quantityUnitModels': '" + table.getLinkTarget(columnInfo.quantityUnitModelsIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }

        // Reached only when every check passed. The indexes in the result are the ones resolved by
        // name above.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same instance in column
     * order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed SubCategory from a JSONObject and returns it. Keys missing
     * from the JSON leave the row's current values alone when an existing row is updated.
     */
    @SuppressWarnings("cast")
    public static SubCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of seven matches the seven link fields that can be added below: one object
        // link and six lists.
        final List<String> excludeFields = new ArrayList<String>(7);
        SubCategoryRealmProxy obj = null;
        // In update mode the row is looked up by 'id'. org.json's isNull is true both for a
        // missing key and for a JSON null, so either case searches for the row whose key is null.
        if (update) {
            Table table = realm.getTable(SubCategory.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binding goes through the shared context: set it, construct, and clear it in
                // finally, so a failing construction cannot leave a stale context for the next
                // proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SubCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SubCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // A new row is needed when update is off or no row matched. Each link field present in the
        // JSON is excluded from construction-time writes, because the values from the JSON are
        // written below.
        if (obj == null) {
            if (json.has("localizedName")) {
                excludeFields.add("localizedName");
            }
            if (json.has("variantParameterChoices")) {
                excludeFields.add("variantParameterChoices");
            }
            if (json.has("variantParameters")) {
                excludeFields.add("variantParameters");
            }
            if (json.has("facetChoices")) {
                excludeFields.add("facetChoices");
            }
            if (json.has("multiSelectableFacets")) {
                excludeFields.add("multiSelectableFacets");
            }
            if (json.has("optionalFacets")) {
                excludeFields.add("optionalFacets");
            }
            if (json.has("quantityUnitModels")) {
                excludeFields.add("quantityUnitModels");
            }
            // Creation needs the 'id' key. A missing key throws IllegalArgumentException, even in
            // update mode after an unmatched lookup. A JSON null creates the row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.SubCategoryRealmProxy) realm.createObjectInternal(SubCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SubCategoryRealmProxy) realm.createObjectInternal(SubCategory.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // For each link key present, a JSON null clears the link. An object is built by
        // LocalizedStringRealmProxy.createOrUpdateUsingJsonObject with the same update flag and
        // then linked through the managed setter.
        if (json.has("localizedName")) {
            if (json.isNull("localizedName")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$localizedName(null);
            } else {
                com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = io.realm.LocalizedStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localizedName"), update);
                ((SubCategoryRealmProxyInterface) obj).realmSet$localizedName(localizedNameObj);
            }
        }
        // A non-null array replaces the whole list. The current contents are cleared, and each
        // element, built by the element proxy with the same update flag, is appended in array
        // order. For example, an array of three objects leaves exactly those three rows linked,
        // whatever the list held before.
        if (json.has("variantParameterChoices")) {
            if (json.isNull("variantParameterChoices")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$variantParameterChoices(null);
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmGet$variantParameterChoices().clear();
                // getJSONArray throws JSONException if the value is not an array, after the list
                // was already cleared.
                JSONArray array = json.getJSONArray("variantParameterChoices");
                for (int i = 0; i < array.length(); i++) {
                    VariantParameterChoice item = VariantParameterChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SubCategoryRealmProxyInterface) obj).realmGet$variantParameterChoices().add(item);
                }
            }
        }
        // Same replace-in-order handling as variantParameterChoices, for variantParameters.
        if (json.has("variantParameters")) {
            if (json.isNull("variantParameters")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$variantParameters(null);
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmGet$variantParameters().clear();
                JSONArray array = json.getJSONArray("variantParameters");
                for (int i = 0; i < array.length(); i++) {
                    VariantParameter item = VariantParameterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SubCategoryRealmProxyInterface) obj).realmGet$variantParameters().add(item);
                }
            }
        }
        // A JSON null for a non-nullable boolean throws. By then the row already exists and any
        // earlier fields have been written. A missing key leaves the value unchanged.
        if (json.has("hasSizeParameters")) {
            if (json.isNull("hasSizeParameters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSizeParameters' to null.");
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmSet$hasSizeParameters((boolean) json.getBoolean("hasSizeParameters"));
            }
        }
        if (json.has("hasCapacityParameters")) {
            if (json.isNull("hasCapacityParameters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasCapacityParameters' to null.");
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmSet$hasCapacityParameters((boolean) json.getBoolean("hasCapacityParameters"));
            }
        }
        // Same replace-in-order handling for facetChoices. Both facet lists below build their
        // elements through FacetRealmProxy.
        if (json.has("facetChoices")) {
            if (json.isNull("facetChoices")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$facetChoices(null);
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmGet$facetChoices().clear();
                JSONArray array = json.getJSONArray("facetChoices");
                for (int i = 0; i < array.length(); i++) {
                    FacetChoice item = FacetChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SubCategoryRealmProxyInterface) obj).realmGet$facetChoices().add(item);
                }
            }
        }
        if (json.has("multiSelectableFacets")) {
            if (json.isNull("multiSelectableFacets")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$multiSelectableFacets(null);
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmGet$multiSelectableFacets().clear();
                JSONArray array = json.getJSONArray("multiSelectableFacets");
                for (int i = 0; i < array.length(); i++) {
                    Facet item = FacetRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SubCategoryRealmProxyInterface) obj).realmGet$multiSelectableFacets().add(item);
                }
            }
        }
        if (json.has("optionalFacets")) {
            if (json.isNull("optionalFacets")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$optionalFacets(null);
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmGet$optionalFacets().clear();
                JSONArray array = json.getJSONArray("optionalFacets");
                for (int i = 0; i < array.length(); i++) {
                    Facet item = FacetRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SubCategoryRealmProxyInterface) obj).realmGet$optionalFacets().add(item);
                }
            }
        }
        // Same replace-in-order handling, for quantityUnitModels.
        if (json.has("quantityUnitModels")) {
            if (json.isNull("quantityUnitModels")) {
                ((SubCategoryRealmProxyInterface) obj).realmSet$quantityUnitModels(null);
            } else {
                ((SubCategoryRealmProxyInterface) obj).realmGet$quantityUnitModels().clear();
                JSONArray array = json.getJSONArray("quantityUnitModels");
                for (int i = 0; i < array.length(); i++) {
                    QuantityUnitModel item = QuantityUnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SubCategoryRealmProxyInterface) obj).realmGet$quantityUnitModels().add(item);
                }
            }
        }
        // Returns the proxy, typed as the model class, bound either to the matched row or to the
        // newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SubCategory, then copies it into the
     * realm in one step at the end. Unlike the JSONObject path, it has no update mode and no row
     * lookup.
     */
    @SuppressWarnings("cast")
    public static SubCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model object, so the setters below are the model's own. This proxy's
        // construction rules, including the one that ignores 'id', do not apply to them.
        SubCategory obj = new SubCategory();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on. Otherwise the
                // reader would still be at the null when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // The key counts as present even when its value is JSON null. The check after the
                // loop only asks whether the name appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("localizedName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$localizedName(null);
                } else {
                    // The nested object is read from the same reader, consuming its tokens, so the
                    // loop resumes at the next name of this object.
                    com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = io.realm.LocalizedStringRealmProxy.createUsingJsonStream(realm, reader);
                    ((SubCategoryRealmProxyInterface) obj).realmSet$localizedName(localizedNameObj);
                }
            } else if (name.equals("variantParameterChoices")) {
                // A non-null array gets a fresh empty list installed first. Items are then
                // appended in array order until the array ends.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$variantParameterChoices(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$variantParameterChoices(new RealmList<VariantParameterChoice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VariantParameterChoice item = VariantParameterChoiceRealmProxy.createUsingJsonStream(realm, reader);
                        ((SubCategoryRealmProxyInterface) obj).realmGet$variantParameterChoices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("variantParameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$variantParameters(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$variantParameters(new RealmList<VariantParameter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VariantParameter item = VariantParameterRealmProxy.createUsingJsonStream(realm, reader);
                        ((SubCategoryRealmProxyInterface) obj).realmGet$variantParameters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasSizeParameters")) {
                // The null is consumed and then the method throws. Nothing has reached the realm
                // yet, because copyToRealm runs only after the whole object has been read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSizeParameters' to null.");
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$hasSizeParameters((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasCapacityParameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasCapacityParameters' to null.");
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$hasCapacityParameters((boolean) reader.nextBoolean());
                }
            } else if (name.equals("facetChoices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$facetChoices(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$facetChoices(new RealmList<FacetChoice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FacetChoice item = FacetChoiceRealmProxy.createUsingJsonStream(realm, reader);
                        ((SubCategoryRealmProxyInterface) obj).realmGet$facetChoices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("multiSelectableFacets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$multiSelectableFacets(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$multiSelectableFacets(new RealmList<Facet>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Facet item = FacetRealmProxy.createUsingJsonStream(realm, reader);
                        ((SubCategoryRealmProxyInterface) obj).realmGet$multiSelectableFacets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("optionalFacets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$optionalFacets(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$optionalFacets(new RealmList<Facet>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Facet item = FacetRealmProxy.createUsingJsonStream(realm, reader);
                        ((SubCategoryRealmProxyInterface) obj).realmGet$optionalFacets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("quantityUnitModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubCategoryRealmProxyInterface) obj).realmSet$quantityUnitModels(null);
                } else {
                    ((SubCategoryRealmProxyInterface) obj).realmSet$quantityUnitModels(new RealmList<QuantityUnitModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        QuantityUnitModel item = QuantityUnitModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((SubCategoryRealmProxyInterface) obj).realmGet$quantityUnitModels().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values; JsonReader.skipValue also
                // steps over nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object is read, so a missing 'id' still
        // consumes the object before throwing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The single write into the realm. The nested objects read above are passed along inside
        // the plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SubCategory for object, reusing what it can. The cache maps source objects
     * already handled in this operation to their results, so shared or cyclic references come out
     * as one managed object.
     */
    public static SubCategory copyOrUpdate(Realm realm, SubCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy with a realm is already managed. On another thread it is rejected; this thread
        // check comes before the path check, so it throws even for the same file. On the same
        // file, it is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubCategory) cachedRealmObject;
        }

        SubCategory realmObject = null;
        boolean canUpdate = update;
        // In update mode an existing row with the same key is bound to a new proxy and cached
        // before update copies the fields, so references back to this object reach it. With no
        // match, canUpdate turns false and copy creates a row, still passing the caller's update
        // flag down to children.
        if (canUpdate) {
            Table table = realm.getTable(SubCategory.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((SubCategoryRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SubCategory.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.SubCategoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Only one of the two paths runs: update overwrites the matched row's fields, copy creates
        // a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with the source's primary key and an empty exclude list, then copies every
     * other field into it.
     */
    public static SubCategory copy(Realm realm, SubCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubCategory) cachedRealmObject;
        }

        SubCategory realmObject = realm.createObjectInternal(SubCategory.class, ((SubCategoryRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any field is copied, so a child that refers back to this source object
        // resolves to the new row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SubCategoryRealmProxyInterface realmObjectSource = (SubCategoryRealmProxyInterface) newObject;
        SubCategoryRealmProxyInterface realmObjectCopy = (SubCategoryRealmProxyInterface) realmObject;

        // An already-cached link target is reused; otherwise it is copied or updated through
        // LocalizedStringRealmProxy with the same update flag and the shared cache.
        com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = ((SubCategoryRealmProxyInterface) newObject).realmGet$localizedName();
        if (localizedNameObj == null) {
            ((SubCategoryRealmProxyInterface) realmObjectCopy).realmSet$localizedName(null);
        } else {
            com.mivavio.sellers.database.realm.models.LocalizedString cachelocalizedName = (com.mivavio.sellers.database.realm.models.LocalizedString) cache.get(localizedNameObj);
            if (cachelocalizedName != null) {
                ((SubCategoryRealmProxyInterface) realmObjectCopy).realmSet$localizedName(cachelocalizedName);
            } else {
                ((SubCategoryRealmProxyInterface) realmObjectCopy).realmSet$localizedName(LocalizedStringRealmProxy.copyOrUpdate(realm, ((SubCategoryRealmProxyInterface) newObject).realmGet$localizedName(), update, cache));
            }
        }

        // A null source list is skipped. The new row's list starts empty, so items are appended in
        // source order, each one either taken from the cache or copied or updated recursively.
        RealmList<VariantParameterChoice> variantParameterChoicesList = ((SubCategoryRealmProxyInterface) newObject).realmGet$variantParameterChoices();
        if (variantParameterChoicesList != null) {
            RealmList<VariantParameterChoice> variantParameterChoicesRealmList = ((SubCategoryRealmProxyInterface) realmObjectCopy).realmGet$variantParameterChoices();
            for (int i = 0; i < variantParameterChoicesList.size(); i++) {
                VariantParameterChoice variantParameterChoicesItem = variantParameterChoicesList.get(i);
                VariantParameterChoice cachevariantParameterChoices = (VariantParameterChoice) cache.get(variantParameterChoicesItem);
                if (cachevariantParameterChoices != null) {
                    variantParameterChoicesRealmList.add(cachevariantParameterChoices);
                } else {
                    variantParameterChoicesRealmList.add(VariantParameterChoiceRealmProxy.copyOrUpdate(realm, variantParameterChoicesList.get(i), update, cache));
                }
            }
        }

        // Same cached-or-copied append, for variantParameters.
        RealmList<VariantParameter> variantParametersList = ((SubCategoryRealmProxyInterface) newObject).realmGet$variantParameters();
        if (variantParametersList != null) {
            RealmList<VariantParameter> variantParametersRealmList = ((SubCategoryRealmProxyInterface) realmObjectCopy).realmGet$variantParameters();
            for (int i = 0; i < variantParametersList.size(); i++) {
                VariantParameter variantParametersItem = variantParametersList.get(i);
                VariantParameter cachevariantParameters = (VariantParameter) cache.get(variantParametersItem);
                if (cachevariantParameters != null) {
                    variantParametersRealmList.add(cachevariantParameters);
                } else {
                    variantParametersRealmList.add(VariantParameterRealmProxy.copyOrUpdate(realm, variantParametersList.get(i), update, cache));
                }
            }
        }

        ((SubCategoryRealmProxyInterface) realmObjectCopy).realmSet$hasSizeParameters(((SubCategoryRealmProxyInterface) realmObjectSource).realmGet$hasSizeParameters());
        ((SubCategoryRealmProxyInterface) realmObjectCopy).realmSet$hasCapacityParameters(((SubCategoryRealmProxyInterface) realmObjectSource).realmGet$hasCapacityParameters());

        // Same cached-or-copied append, for facetChoices. The two facet lists below share
        // FacetRealmProxy and the same cache, so one Facet in both lists becomes a single row.
        RealmList<FacetChoice> facetChoicesList = ((SubCategoryRealmProxyInterface) newObject).realmGet$facetChoices();
        if (facetChoicesList != null) {
            RealmList<FacetChoice> facetChoicesRealmList = ((SubCategoryRealmProxyInterface) realmObjectCopy).realmGet$facetChoices();
            for (int i = 0; i < facetChoicesList.size(); i++) {
                FacetChoice facetChoicesItem = facetChoicesList.get(i);
                FacetChoice cachefacetChoices = (FacetChoice) cache.get(facetChoicesItem);
                if (cachefacetChoices != null) {
                    facetChoicesRealmList.add(cachefacetChoices);
                } else {
                    facetChoicesRealmList.add(FacetChoiceRealmProxy.copyOrUpdate(realm, facetChoicesList.get(i), update, cache));
                }
            }
        }

        RealmList<Facet> multiSelectableFacetsList = ((SubCategoryRealmProxyInterface) newObject).realmGet$multiSelectableFacets();
        if (multiSelectableFacetsList != null) {
            RealmList<Facet> multiSelectableFacetsRealmList = ((SubCategoryRealmProxyInterface) realmObjectCopy).realmGet$multiSelectableFacets();
            for (int i = 0; i < multiSelectableFacetsList.size(); i++) {
                Facet multiSelectableFacetsItem = multiSelectableFacetsList.get(i);
                Facet cachemultiSelectableFacets = (Facet) cache.get(multiSelectableFacetsItem);
                if (cachemultiSelectableFacets != null) {
                    multiSelectableFacetsRealmList.add(cachemultiSelectableFacets);
                } else {
                    multiSelectableFacetsRealmList.add(FacetRealmProxy.copyOrUpdate(realm, multiSelectableFacetsList.get(i), update, cache));
                }
            }
        }

        RealmList<Facet> optionalFacetsList = ((SubCategoryRealmProxyInterface) newObject).realmGet$optionalFacets();
        if (optionalFacetsList != null) {
            RealmList<Facet> optionalFacetsRealmList = ((SubCategoryRealmProxyInterface) realmObjectCopy).realmGet$optionalFacets();
            for (int i = 0; i < optionalFacetsList.size(); i++) {
                Facet optionalFacetsItem = optionalFacetsList.get(i);
                Facet cacheoptionalFacets = (Facet) cache.get(optionalFacetsItem);
                if (cacheoptionalFacets != null) {
                    optionalFacetsRealmList.add(cacheoptionalFacets);
                } else {
                    optionalFacetsRealmList.add(FacetRealmProxy.copyOrUpdate(realm, optionalFacetsList.get(i), update, cache));
                }
            }
        }

        // Same cached-or-copied append, for quantityUnitModels.
        RealmList<QuantityUnitModel> quantityUnitModelsList = ((SubCategoryRealmProxyInterface) newObject).realmGet$quantityUnitModels();
        if (quantityUnitModelsList != null) {
            RealmList<QuantityUnitModel> quantityUnitModelsRealmList = ((SubCategoryRealmProxyInterface) realmObjectCopy).realmGet$quantityUnitModels();
            for (int i = 0; i < quantityUnitModelsList.size(); i++) {
                QuantityUnitModel quantityUnitModelsItem = quantityUnitModelsList.get(i);
                QuantityUnitModel cachequantityUnitModels = (QuantityUnitModel) cache.get(quantityUnitModelsItem);
                if (cachequantityUnitModels != null) {
                    quantityUnitModelsRealmList.add(cachequantityUnitModels);
                } else {
                    quantityUnitModelsRealmList.add(QuantityUnitModelRealmProxy.copyOrUpdate(realm, quantityUnitModelsList.get(i), update, cache));
                }
            }
        }

        // Returns the new managed object created at the start. Its fields have been filled in
        // place through its own setters.
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. It
     * builds no proxy. The cache maps each source object to its row index, so shared references
     * are linked to the same row.
     */
    public static long insert(Realm realm, SubCategory object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm on the same file is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.schema.getColumnInfo(SubCategory.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null key searches for the null key. A found row goes to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, so insert never writes
        // over an existing row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is written, so a cycle back to this object resolves to rowIndex
        // instead of inserting it a second time.
        cache.put(object, rowIndex);

        // A linked object gets its row index from the cache or from a recursive insert. A null
        // link writes nothing, leaving the new row's link unset.
        com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = ((SubCategoryRealmProxyInterface) object).realmGet$localizedName();
        if (localizedNameObj != null) {
            Long cachelocalizedName = cache.get(localizedNameObj);
            if (cachelocalizedName == null) {
                cachelocalizedName = LocalizedStringRealmProxy.insert(realm, localizedNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localizedNameIndex, rowIndex, cachelocalizedName, false);
        }

        // Items are appended straight to the new row's native link list; nothing needs clearing
        // because the row was just created. A null list adds nothing.
        RealmList<VariantParameterChoice> variantParameterChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameterChoices();
        if (variantParameterChoicesList != null) {
            long variantParameterChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParameterChoicesIndex, rowIndex);
            for (VariantParameterChoice variantParameterChoicesItem : variantParameterChoicesList) {
                Long cachevariantParameterChoices = cache.get(variantParameterChoicesItem);
                if (cachevariantParameterChoices == null) {
                    cachevariantParameterChoices = VariantParameterChoiceRealmProxy.insert(realm, variantParameterChoicesItem, cache);
                }
                LinkView.nativeAdd(variantParameterChoicesNativeLinkViewPtr, cachevariantParameterChoices);
            }
        }

        RealmList<VariantParameter> variantParametersList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameters();
        if (variantParametersList != null) {
            long variantParametersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParametersIndex, rowIndex);
            for (VariantParameter variantParametersItem : variantParametersList) {
                Long cachevariantParameters = cache.get(variantParametersItem);
                if (cachevariantParameters == null) {
                    cachevariantParameters = VariantParameterRealmProxy.insert(realm, variantParametersItem, cache);
                }
                LinkView.nativeAdd(variantParametersNativeLinkViewPtr, cachevariantParameters);
            }
        }

        // Both booleans are always written, with false as the last argument, unlike the
        // construction-time setters, which pass true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSizeParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasSizeParameters(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCapacityParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasCapacityParameters(), false);

        RealmList<FacetChoice> facetChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$facetChoices();
        if (facetChoicesList != null) {
            long facetChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoicesIndex, rowIndex);
            for (FacetChoice facetChoicesItem : facetChoicesList) {
                Long cachefacetChoices = cache.get(facetChoicesItem);
                if (cachefacetChoices == null) {
                    cachefacetChoices = FacetChoiceRealmProxy.insert(realm, facetChoicesItem, cache);
                }
                LinkView.nativeAdd(facetChoicesNativeLinkViewPtr, cachefacetChoices);
            }
        }

        RealmList<Facet> multiSelectableFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$multiSelectableFacets();
        if (multiSelectableFacetsList != null) {
            long multiSelectableFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.multiSelectableFacetsIndex, rowIndex);
            for (Facet multiSelectableFacetsItem : multiSelectableFacetsList) {
                Long cachemultiSelectableFacets = cache.get(multiSelectableFacetsItem);
                if (cachemultiSelectableFacets == null) {
                    cachemultiSelectableFacets = FacetRealmProxy.insert(realm, multiSelectableFacetsItem, cache);
                }
                LinkView.nativeAdd(multiSelectableFacetsNativeLinkViewPtr, cachemultiSelectableFacets);
            }
        }

        RealmList<Facet> optionalFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$optionalFacets();
        if (optionalFacetsList != null) {
            long optionalFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionalFacetsIndex, rowIndex);
            for (Facet optionalFacetsItem : optionalFacetsList) {
                Long cacheoptionalFacets = cache.get(optionalFacetsItem);
                if (cacheoptionalFacets == null) {
                    cacheoptionalFacets = FacetRealmProxy.insert(realm, optionalFacetsItem, cache);
                }
                LinkView.nativeAdd(optionalFacetsNativeLinkViewPtr, cacheoptionalFacets);
            }
        }

        RealmList<QuantityUnitModel> quantityUnitModelsList = ((SubCategoryRealmProxyInterface) object).realmGet$quantityUnitModels();
        if (quantityUnitModelsList != null) {
            long quantityUnitModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quantityUnitModelsIndex, rowIndex);
            for (QuantityUnitModel quantityUnitModelsItem : quantityUnitModelsList) {
                Long cachequantityUnitModels = cache.get(quantityUnitModelsItem);
                if (cachequantityUnitModels == null) {
                    cachequantityUnitModels = QuantityUnitModelRealmProxy.insert(realm, quantityUnitModelsItem, cache);
                }
                LinkView.nativeAdd(quantityUnitModelsNativeLinkViewPtr, cachequantityUnitModels);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once for the whole
     * iterator, and then each object goes through the same steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.schema.getColumnInfo(SubCategory.class);
        long pkColumnIndex = table.getPrimaryKey();
        SubCategory object = null;
        while (objects.hasNext()) {
            object = (SubCategory) objects.next();
            // An object already in the cache, whether written earlier in this batch or reached as
            // a child, is skipped, so the same instance is written only once. A different instance
            // with the same key still reaches the duplicate check.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed on the same file is only recorded with its existing row index, so
            // later links to it point at that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing key does not get reused and goes to
                // the duplicate-key path.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = ((SubCategoryRealmProxyInterface) object).realmGet$localizedName();
            if (localizedNameObj != null) {
                Long cachelocalizedName = cache.get(localizedNameObj);
                if (cachelocalizedName == null) {
                    cachelocalizedName = LocalizedStringRealmProxy.insert(realm, localizedNameObj, cache);
                }
                // Links the row through the Table object; the single-object version uses the
                // native call with the same arguments.
                table.setLink(columnInfo.localizedNameIndex, rowIndex, cachelocalizedName, false);
            }

            RealmList<VariantParameterChoice> variantParameterChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameterChoices();
            if (variantParameterChoicesList != null) {
                long variantParameterChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParameterChoicesIndex, rowIndex);
                for (VariantParameterChoice variantParameterChoicesItem : variantParameterChoicesList) {
                    Long cachevariantParameterChoices = cache.get(variantParameterChoicesItem);
                    if (cachevariantParameterChoices == null) {
                        cachevariantParameterChoices = VariantParameterChoiceRealmProxy.insert(realm, variantParameterChoicesItem, cache);
                    }
                    LinkView.nativeAdd(variantParameterChoicesNativeLinkViewPtr, cachevariantParameterChoices);
                }
            }

            RealmList<VariantParameter> variantParametersList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameters();
            if (variantParametersList != null) {
                long variantParametersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParametersIndex, rowIndex);
                for (VariantParameter variantParametersItem : variantParametersList) {
                    Long cachevariantParameters = cache.get(variantParametersItem);
                    if (cachevariantParameters == null) {
                        cachevariantParameters = VariantParameterRealmProxy.insert(realm, variantParametersItem, cache);
                    }
                    LinkView.nativeAdd(variantParametersNativeLinkViewPtr, cachevariantParameters);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSizeParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasSizeParameters(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCapacityParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasCapacityParameters(), false);

            RealmList<FacetChoice> facetChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$facetChoices();
            if (facetChoicesList != null) {
                long facetChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoicesIndex, rowIndex);
                for (FacetChoice facetChoicesItem : facetChoicesList) {
                    Long cachefacetChoices = cache.get(facetChoicesItem);
                    if (cachefacetChoices == null) {
                        cachefacetChoices = FacetChoiceRealmProxy.insert(realm, facetChoicesItem, cache);
                    }
                    LinkView.nativeAdd(facetChoicesNativeLinkViewPtr, cachefacetChoices);
                }
            }

            RealmList<Facet> multiSelectableFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$multiSelectableFacets();
            if (multiSelectableFacetsList != null) {
                long multiSelectableFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.multiSelectableFacetsIndex, rowIndex);
                for (Facet multiSelectableFacetsItem : multiSelectableFacetsList) {
                    Long cachemultiSelectableFacets = cache.get(multiSelectableFacetsItem);
                    if (cachemultiSelectableFacets == null) {
                        cachemultiSelectableFacets = FacetRealmProxy.insert(realm, multiSelectableFacetsItem, cache);
                    }
                    LinkView.nativeAdd(multiSelectableFacetsNativeLinkViewPtr, cachemultiSelectableFacets);
                }
            }

            RealmList<Facet> optionalFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$optionalFacets();
            if (optionalFacetsList != null) {
                long optionalFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionalFacetsIndex, rowIndex);
                for (Facet optionalFacetsItem : optionalFacetsList) {
                    Long cacheoptionalFacets = cache.get(optionalFacetsItem);
                    if (cacheoptionalFacets == null) {
                        cacheoptionalFacets = FacetRealmProxy.insert(realm, optionalFacetsItem, cache);
                    }
                    LinkView.nativeAdd(optionalFacetsNativeLinkViewPtr, cacheoptionalFacets);
                }
            }

            RealmList<QuantityUnitModel> quantityUnitModelsList = ((SubCategoryRealmProxyInterface) object).realmGet$quantityUnitModels();
            if (quantityUnitModelsList != null) {
                long quantityUnitModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quantityUnitModelsIndex, rowIndex);
                for (QuantityUnitModel quantityUnitModelsItem : quantityUnitModelsList) {
                    Long cachequantityUnitModels = cache.get(quantityUnitModelsItem);
                    if (cachequantityUnitModels == null) {
                        cachequantityUnitModels = QuantityUnitModelRealmProxy.insert(realm, quantityUnitModelsItem, cache);
                    }
                    LinkView.nativeAdd(quantityUnitModelsNativeLinkViewPtr, cachequantityUnitModels);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of raising a duplicate error, and
     * every column is overwritten. For example, an existing row holding three optional facets,
     * written from an object with an empty optionalFacets list, ends with none.
     */
    public static long insertOrUpdate(Realm realm, SubCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.schema.getColumnInfo(SubCategory.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is used as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = ((SubCategoryRealmProxyInterface) object).realmGet$localizedName();
        if (localizedNameObj != null) {
            Long cachelocalizedName = cache.get(localizedNameObj);
            if (cachelocalizedName == null) {
                cachelocalizedName = LocalizedStringRealmProxy.insertOrUpdate(realm, localizedNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localizedNameIndex, rowIndex, cachelocalizedName, false);
        } else {
            // A source without a link clears the stored link, so the row mirrors the source
            // instead of keeping the old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localizedNameIndex, rowIndex);
        }

        // The list is cleared before the null check. A null source list therefore leaves an empty
        // list, and a non-null one replaces the old contents in source order.
        long variantParameterChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParameterChoicesIndex, rowIndex);
        LinkView.nativeClear(variantParameterChoicesNativeLinkViewPtr);
        RealmList<VariantParameterChoice> variantParameterChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameterChoices();
        if (variantParameterChoicesList != null) {
            for (VariantParameterChoice variantParameterChoicesItem : variantParameterChoicesList) {
                Long cachevariantParameterChoices = cache.get(variantParameterChoicesItem);
                if (cachevariantParameterChoices == null) {
                    cachevariantParameterChoices = VariantParameterChoiceRealmProxy.insertOrUpdate(realm, variantParameterChoicesItem, cache);
                }
                LinkView.nativeAdd(variantParameterChoicesNativeLinkViewPtr, cachevariantParameterChoices);
            }
        }

        // Same clear-then-append handling, for variantParameters.
        long variantParametersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParametersIndex, rowIndex);
        LinkView.nativeClear(variantParametersNativeLinkViewPtr);
        RealmList<VariantParameter> variantParametersList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameters();
        if (variantParametersList != null) {
            for (VariantParameter variantParametersItem : variantParametersList) {
                Long cachevariantParameters = cache.get(variantParametersItem);
                if (cachevariantParameters == null) {
                    cachevariantParameters = VariantParameterRealmProxy.insertOrUpdate(realm, variantParametersItem, cache);
                }
                LinkView.nativeAdd(variantParametersNativeLinkViewPtr, cachevariantParameters);
            }
        }

        // Both booleans are always overwritten from the source.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSizeParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasSizeParameters(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCapacityParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasCapacityParameters(), false);

        // Same clear-then-append handling, for facetChoices. The two facet lists below follow the
        // same steps.
        long facetChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoicesIndex, rowIndex);
        LinkView.nativeClear(facetChoicesNativeLinkViewPtr);
        RealmList<FacetChoice> facetChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$facetChoices();
        if (facetChoicesList != null) {
            for (FacetChoice facetChoicesItem : facetChoicesList) {
                Long cachefacetChoices = cache.get(facetChoicesItem);
                if (cachefacetChoices == null) {
                    cachefacetChoices = FacetChoiceRealmProxy.insertOrUpdate(realm, facetChoicesItem, cache);
                }
                LinkView.nativeAdd(facetChoicesNativeLinkViewPtr, cachefacetChoices);
            }
        }

        long multiSelectableFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.multiSelectableFacetsIndex, rowIndex);
        LinkView.nativeClear(multiSelectableFacetsNativeLinkViewPtr);
        RealmList<Facet> multiSelectableFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$multiSelectableFacets();
        if (multiSelectableFacetsList != null) {
            for (Facet multiSelectableFacetsItem : multiSelectableFacetsList) {
                Long cachemultiSelectableFacets = cache.get(multiSelectableFacetsItem);
                if (cachemultiSelectableFacets == null) {
                    cachemultiSelectableFacets = FacetRealmProxy.insertOrUpdate(realm, multiSelectableFacetsItem, cache);
                }
                LinkView.nativeAdd(multiSelectableFacetsNativeLinkViewPtr, cachemultiSelectableFacets);
            }
        }

        long optionalFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionalFacetsIndex, rowIndex);
        LinkView.nativeClear(optionalFacetsNativeLinkViewPtr);
        RealmList<Facet> optionalFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$optionalFacets();
        if (optionalFacetsList != null) {
            for (Facet optionalFacetsItem : optionalFacetsList) {
                Long cacheoptionalFacets = cache.get(optionalFacetsItem);
                if (cacheoptionalFacets == null) {
                    cacheoptionalFacets = FacetRealmProxy.insertOrUpdate(realm, optionalFacetsItem, cache);
                }
                LinkView.nativeAdd(optionalFacetsNativeLinkViewPtr, cacheoptionalFacets);
            }
        }

        // Same clear-then-append handling, for quantityUnitModels.
        long quantityUnitModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quantityUnitModelsIndex, rowIndex);
        LinkView.nativeClear(quantityUnitModelsNativeLinkViewPtr);
        RealmList<QuantityUnitModel> quantityUnitModelsList = ((SubCategoryRealmProxyInterface) object).realmGet$quantityUnitModels();
        if (quantityUnitModelsList != null) {
            for (QuantityUnitModel quantityUnitModelsItem : quantityUnitModelsList) {
                Long cachequantityUnitModels = cache.get(quantityUnitModelsItem);
                if (cachequantityUnitModels == null) {
                    cachequantityUnitModels = QuantityUnitModelRealmProxy.insertOrUpdate(realm, quantityUnitModelsItem, cache);
                }
                LinkView.nativeAdd(quantityUnitModelsNativeLinkViewPtr, cachequantityUnitModels);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The per-batch lookups happen once, the cache skips instances
     * already handled, and each remaining object is upserted as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.schema.getColumnInfo(SubCategory.class);
        long pkColumnIndex = table.getPrimaryKey();
        SubCategory object = null;
        while (objects.hasNext()) {
            object = (SubCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed on the same file is recorded with its row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = ((SubCategoryRealmProxyInterface) object).realmGet$localizedName();
            if (localizedNameObj != null) {
                Long cachelocalizedName = cache.get(localizedNameObj);
                if (cachelocalizedName == null) {
                    cachelocalizedName = LocalizedStringRealmProxy.insertOrUpdate(realm, localizedNameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localizedNameIndex, rowIndex, cachelocalizedName, false);
            } else {
                // Clears the link when the source has none, as in the single-object version.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localizedNameIndex, rowIndex);
            }

            // Each list is cleared and refilled for every object, as in the single-object version.
            long variantParameterChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParameterChoicesIndex, rowIndex);
            LinkView.nativeClear(variantParameterChoicesNativeLinkViewPtr);
            RealmList<VariantParameterChoice> variantParameterChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameterChoices();
            if (variantParameterChoicesList != null) {
                for (VariantParameterChoice variantParameterChoicesItem : variantParameterChoicesList) {
                    Long cachevariantParameterChoices = cache.get(variantParameterChoicesItem);
                    if (cachevariantParameterChoices == null) {
                        cachevariantParameterChoices = VariantParameterChoiceRealmProxy.insertOrUpdate(realm, variantParameterChoicesItem, cache);
                    }
                    LinkView.nativeAdd(variantParameterChoicesNativeLinkViewPtr, cachevariantParameterChoices);
                }
            }

            long variantParametersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.variantParametersIndex, rowIndex);
            LinkView.nativeClear(variantParametersNativeLinkViewPtr);
            RealmList<VariantParameter> variantParametersList = ((SubCategoryRealmProxyInterface) object).realmGet$variantParameters();
            if (variantParametersList != null) {
                for (VariantParameter variantParametersItem : variantParametersList) {
                    Long cachevariantParameters = cache.get(variantParametersItem);
                    if (cachevariantParameters == null) {
                        cachevariantParameters = VariantParameterRealmProxy.insertOrUpdate(realm, variantParametersItem, cache);
                    }
                    LinkView.nativeAdd(variantParametersNativeLinkViewPtr, cachevariantParameters);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSizeParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasSizeParameters(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCapacityParametersIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$hasCapacityParameters(), false);

            long facetChoicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoicesIndex, rowIndex);
            LinkView.nativeClear(facetChoicesNativeLinkViewPtr);
            RealmList<FacetChoice> facetChoicesList = ((SubCategoryRealmProxyInterface) object).realmGet$facetChoices();
            if (facetChoicesList != null) {
                for (FacetChoice facetChoicesItem : facetChoicesList) {
                    Long cachefacetChoices = cache.get(facetChoicesItem);
                    if (cachefacetChoices == null) {
                        cachefacetChoices = FacetChoiceRealmProxy.insertOrUpdate(realm, facetChoicesItem, cache);
                    }
                    LinkView.nativeAdd(facetChoicesNativeLinkViewPtr, cachefacetChoices);
                }
            }

            long multiSelectableFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.multiSelectableFacetsIndex, rowIndex);
            LinkView.nativeClear(multiSelectableFacetsNativeLinkViewPtr);
            RealmList<Facet> multiSelectableFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$multiSelectableFacets();
            if (multiSelectableFacetsList != null) {
                for (Facet multiSelectableFacetsItem : multiSelectableFacetsList) {
                    Long cachemultiSelectableFacets = cache.get(multiSelectableFacetsItem);
                    if (cachemultiSelectableFacets == null) {
                        cachemultiSelectableFacets = FacetRealmProxy.insertOrUpdate(realm, multiSelectableFacetsItem, cache);
                    }
                    LinkView.nativeAdd(multiSelectableFacetsNativeLinkViewPtr, cachemultiSelectableFacets);
                }
            }

            long optionalFacetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionalFacetsIndex, rowIndex);
            LinkView.nativeClear(optionalFacetsNativeLinkViewPtr);
            RealmList<Facet> optionalFacetsList = ((SubCategoryRealmProxyInterface) object).realmGet$optionalFacets();
            if (optionalFacetsList != null) {
                for (Facet optionalFacetsItem : optionalFacetsList) {
                    Long cacheoptionalFacets = cache.get(optionalFacetsItem);
                    if (cacheoptionalFacets == null) {
                        cacheoptionalFacets = FacetRealmProxy.insertOrUpdate(realm, optionalFacetsItem, cache);
                    }
                    LinkView.nativeAdd(optionalFacetsNativeLinkViewPtr, cacheoptionalFacets);
                }
            }

            long quantityUnitModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quantityUnitModelsIndex, rowIndex);
            LinkView.nativeClear(quantityUnitModelsNativeLinkViewPtr);
            RealmList<QuantityUnitModel> quantityUnitModelsList = ((SubCategoryRealmProxyInterface) object).realmGet$quantityUnitModels();
            if (quantityUnitModelsList != null) {
                for (QuantityUnitModel quantityUnitModelsItem : quantityUnitModelsList) {
                    Long cachequantityUnitModels = cache.get(quantityUnitModelsItem);
                    if (cachequantityUnitModels == null) {
                        cachequantityUnitModels = QuantityUnitModelRealmProxy.insertOrUpdate(realm, quantityUnitModelsItem, cache);
                    }
                    LinkView.nativeAdd(quantityUnitModelsNativeLinkViewPtr, cachequantityUnitModels);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain SubCategory, following links only down to maxDepth. A
     * null input, or a depth past the limit, returns null.
     */
    public static SubCategory createDetachedCopy(SubCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each result with the smallest depth at which it was filled. If a row
        // was first reached at depth 2 and is reached again at depth 1, the same plain object is
        // reused, minDepth drops to 1, and its fields are filled again so more of its links are
        // copied. A visit at depth 2 or deeper just returns it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubCategory();
            // Stored before any field is filled, so a cycle back to this row returns the same
            // plain object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SubCategory)cachedObject.object;
            }
            unmanagedObject = (SubCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SubCategoryRealmProxyInterface unmanagedCopy = (SubCategoryRealmProxyInterface) unmanagedObject;
        SubCategoryRealmProxyInterface realmSource = (SubCategoryRealmProxyInterface) realmObject;
        // The key is copied directly. The localizedName copy below is asked for at currentDepth +
        // 1, which exceeds maxDepth when this object sits at the maximum depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of localizedName
        unmanagedCopy.realmSet$localizedName(LocalizedStringRealmProxy.createDetachedCopy(realmSource.realmGet$localizedName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of variantParameterChoices
        if (currentDepth == maxDepth) {
            // At the maximum depth each list becomes null rather than an empty list. With maxDepth
            // 0, for example, the top object keeps its id and both booleans, and all six lists are
            // null.
            unmanagedCopy.realmSet$variantParameterChoices(null);
        } else {
            RealmList<VariantParameterChoice> managedvariantParameterChoicesList = realmSource.realmGet$variantParameterChoices();
            // The new list is installed before it is filled. Each item is copied at nextDepth with
            // the shared cache, so an item met earlier reuses its existing plain copy.
            RealmList<VariantParameterChoice> unmanagedvariantParameterChoicesList = new RealmList<VariantParameterChoice>();
            unmanagedCopy.realmSet$variantParameterChoices(unmanagedvariantParameterChoicesList);
            int nextDepth = currentDepth + 1;
            int size = managedvariantParameterChoicesList.size();
            for (int i = 0; i < size; i++) {
                VariantParameterChoice item = VariantParameterChoiceRealmProxy.createDetachedCopy(managedvariantParameterChoicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvariantParameterChoicesList.add(item);
            }
        }

        // Deep copy of variantParameters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$variantParameters(null);
        } else {
            RealmList<VariantParameter> managedvariantParametersList = realmSource.realmGet$variantParameters();
            RealmList<VariantParameter> unmanagedvariantParametersList = new RealmList<VariantParameter>();
            unmanagedCopy.realmSet$variantParameters(unmanagedvariantParametersList);
            int nextDepth = currentDepth + 1;
            int size = managedvariantParametersList.size();
            for (int i = 0; i < size; i++) {
                VariantParameter item = VariantParameterRealmProxy.createDetachedCopy(managedvariantParametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedvariantParametersList.add(item);
            }
        }
        // Booleans are copied at every depth, including the maximum, because they are plain
        // values, not links.
        unmanagedCopy.realmSet$hasSizeParameters(realmSource.realmGet$hasSizeParameters());
        unmanagedCopy.realmSet$hasCapacityParameters(realmSource.realmGet$hasCapacityParameters());

        // Deep copy of facetChoices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$facetChoices(null);
        } else {
            RealmList<FacetChoice> managedfacetChoicesList = realmSource.realmGet$facetChoices();
            RealmList<FacetChoice> unmanagedfacetChoicesList = new RealmList<FacetChoice>();
            unmanagedCopy.realmSet$facetChoices(unmanagedfacetChoicesList);
            int nextDepth = currentDepth + 1;
            int size = managedfacetChoicesList.size();
            for (int i = 0; i < size; i++) {
                FacetChoice item = FacetChoiceRealmProxy.createDetachedCopy(managedfacetChoicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfacetChoicesList.add(item);
            }
        }

        // Deep copy of multiSelectableFacets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$multiSelectableFacets(null);
        } else {
            RealmList<Facet> managedmultiSelectableFacetsList = realmSource.realmGet$multiSelectableFacets();
            RealmList<Facet> unmanagedmultiSelectableFacetsList = new RealmList<Facet>();
            unmanagedCopy.realmSet$multiSelectableFacets(unmanagedmultiSelectableFacetsList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiSelectableFacetsList.size();
            for (int i = 0; i < size; i++) {
                Facet item = FacetRealmProxy.createDetachedCopy(managedmultiSelectableFacetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmultiSelectableFacetsList.add(item);
            }
        }

        // Deep copy of optionalFacets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$optionalFacets(null);
        } else {
            RealmList<Facet> managedoptionalFacetsList = realmSource.realmGet$optionalFacets();
            RealmList<Facet> unmanagedoptionalFacetsList = new RealmList<Facet>();
            unmanagedCopy.realmSet$optionalFacets(unmanagedoptionalFacetsList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionalFacetsList.size();
            for (int i = 0; i < size; i++) {
                Facet item = FacetRealmProxy.createDetachedCopy(managedoptionalFacetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedoptionalFacetsList.add(item);
            }
        }

        // Deep copy of quantityUnitModels
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$quantityUnitModels(null);
        } else {
            RealmList<QuantityUnitModel> managedquantityUnitModelsList = realmSource.realmGet$quantityUnitModels();
            RealmList<QuantityUnitModel> unmanagedquantityUnitModelsList = new RealmList<QuantityUnitModel>();
            unmanagedCopy.realmSet$quantityUnitModels(unmanagedquantityUnitModelsList);
            int nextDepth = currentDepth + 1;
            int size = managedquantityUnitModelsList.size();
            for (int i = 0; i < size; i++) {
                QuantityUnitModel item = QuantityUnitModelRealmProxy.createDetachedCopy(managedquantityUnitModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquantityUnitModelsList.add(item);
            }
        }

        // Returns the plain copy. When it was reused from the cache, its fields have just been
        // refilled at the shallower depth.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the key of the managed realmObject from newObject. The key
     * stays as it is, because the two were matched by it. Children are copied or updated with
     * update forced to true, whatever the caller passed to copyOrUpdate.
     */
    static SubCategory update(Realm realm, SubCategory realmObject, SubCategory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SubCategoryRealmProxyInterface realmObjectTarget = (SubCategoryRealmProxyInterface) realmObject;
        SubCategoryRealmProxyInterface realmObjectSource = (SubCategoryRealmProxyInterface) newObject;
        com.mivavio.sellers.database.realm.models.LocalizedString localizedNameObj = realmObjectSource.realmGet$localizedName();
        // A source without a link clears the target's link. Otherwise the cached managed copy is
        // used, or a new one is made through copyOrUpdate.
        if (localizedNameObj == null) {
            realmObjectTarget.realmSet$localizedName(null);
        } else {
            com.mivavio.sellers.database.realm.models.LocalizedString cachelocalizedName = (com.mivavio.sellers.database.realm.models.LocalizedString) cache.get(localizedNameObj);
            if (cachelocalizedName != null) {
                realmObjectTarget.realmSet$localizedName(cachelocalizedName);
            } else {
                realmObjectTarget.realmSet$localizedName(LocalizedStringRealmProxy.copyOrUpdate(realm, realmObjectSource.realmGet$localizedName(), true, cache));
            }
        }
        RealmList<VariantParameterChoice> variantParameterChoicesList = realmObjectSource.realmGet$variantParameterChoices();
        RealmList<VariantParameterChoice> variantParameterChoicesRealmList = realmObjectTarget.realmGet$variantParameterChoices();
        // The target list is cleared before the null check, so a null source list leaves an empty
        // list on the managed row.
        variantParameterChoicesRealmList.clear();
        if (variantParameterChoicesList != null) {
            for (int i = 0; i < variantParameterChoicesList.size(); i++) {
                VariantParameterChoice variantParameterChoicesItem = variantParameterChoicesList.get(i);
                VariantParameterChoice cachevariantParameterChoices = (VariantParameterChoice) cache.get(variantParameterChoicesItem);
                if (cachevariantParameterChoices != null) {
                    variantParameterChoicesRealmList.add(cachevariantParameterChoices);
                } else {
                    variantParameterChoicesRealmList.add(VariantParameterChoiceRealmProxy.copyOrUpdate(realm, variantParameterChoicesList.get(i), true, cache));
                }
            }
        }
        RealmList<VariantParameter> variantParametersList = realmObjectSource.realmGet$variantParameters();
        RealmList<VariantParameter> variantParametersRealmList = realmObjectTarget.realmGet$variantParameters();
        variantParametersRealmList.clear();
        if (variantParametersList != null) {
            for (int i = 0; i < variantParametersList.size(); i++) {
                VariantParameter variantParametersItem = variantParametersList.get(i);
                VariantParameter cachevariantParameters = (VariantParameter) cache.get(variantParametersItem);
                if (cachevariantParameters != null) {
                    variantParametersRealmList.add(cachevariantParameters);
                } else {
                    variantParametersRealmList.add(VariantParameterRealmProxy.copyOrUpdate(realm, variantParametersList.get(i), true, cache));
                }
            }
        }
        // Booleans are copied unconditionally through the managed setters, after construction has
        // finished.
        realmObjectTarget.realmSet$hasSizeParameters(((SubCategoryRealmProxyInterface) realmObjectSource).realmGet$hasSizeParameters());
        realmObjectTarget.realmSet$hasCapacityParameters(((SubCategoryRealmProxyInterface) realmObjectSource).realmGet$hasCapacityParameters());
        // Same clear-then-append handling, for facetChoices. The facet and quantity lists below
        // follow the same steps.
        RealmList<FacetChoice> facetChoicesList = realmObjectSource.realmGet$facetChoices();
        RealmList<FacetChoice> facetChoicesRealmList = realmObjectTarget.realmGet$facetChoices();
        facetChoicesRealmList.clear();
        if (facetChoicesList != null) {
            for (int i = 0; i < facetChoicesList.size(); i++) {
                FacetChoice facetChoicesItem = facetChoicesList.get(i);
                FacetChoice cachefacetChoices = (FacetChoice) cache.get(facetChoicesItem);
                if (cachefacetChoices != null) {
                    facetChoicesRealmList.add(cachefacetChoices);
                } else {
                    facetChoicesRealmList.add(FacetChoiceRealmProxy.copyOrUpdate(realm, facetChoicesList.get(i), true, cache));
                }
            }
        }
        RealmList<Facet> multiSelectableFacetsList = realmObjectSource.realmGet$multiSelectableFacets();
        RealmList<Facet> multiSelectableFacetsRealmList = realmObjectTarget.realmGet$multiSelectableFacets();
        multiSelectableFacetsRealmList.clear();
        if (multiSelectableFacetsList != null) {
            for (int i = 0; i < multiSelectableFacetsList.size(); i++) {
                Facet multiSelectableFacetsItem = multiSelectableFacetsList.get(i);
                Facet cachemultiSelectableFacets = (Facet) cache.get(multiSelectableFacetsItem);
                if (cachemultiSelectableFacets != null) {
                    multiSelectableFacetsRealmList.add(cachemultiSelectableFacets);
                } else {
                    multiSelectableFacetsRealmList.add(FacetRealmProxy.copyOrUpdate(realm, multiSelectableFacetsList.get(i), true, cache));
                }
            }
        }
        RealmList<Facet> optionalFacetsList = realmObjectSource.realmGet$optionalFacets();
        RealmList<Facet> optionalFacetsRealmList = realmObjectTarget.realmGet$optionalFacets();
        optionalFacetsRealmList.clear();
        if (optionalFacetsList != null) {
            for (int i = 0; i < optionalFacetsList.size(); i++) {
                Facet optionalFacetsItem = optionalFacetsList.get(i);
                Facet cacheoptionalFacets = (Facet) cache.get(optionalFacetsItem);
                if (cacheoptionalFacets != null) {
                    optionalFacetsRealmList.add(cacheoptionalFacets);
                } else {
                    optionalFacetsRealmList.add(FacetRealmProxy.copyOrUpdate(realm, optionalFacetsList.get(i), true, cache));
                }
            }
        }
        RealmList<QuantityUnitModel> quantityUnitModelsList = realmObjectSource.realmGet$quantityUnitModels();
        RealmList<QuantityUnitModel> quantityUnitModelsRealmList = realmObjectTarget.realmGet$quantityUnitModels();
        quantityUnitModelsRealmList.clear();
        if (quantityUnitModelsList != null) {
            for (int i = 0; i < quantityUnitModelsList.size(); i++) {
                QuantityUnitModel quantityUnitModelsItem = quantityUnitModelsList.get(i);
                QuantityUnitModel cachequantityUnitModels = (QuantityUnitModel) cache.get(quantityUnitModelsItem);
                if (cachequantityUnitModels != null) {
                    quantityUnitModelsRealmList.add(cachequantityUnitModels);
                } else {
                    quantityUnitModelsRealmList.add(QuantityUnitModelRealmProxy.copyOrUpdate(realm, quantityUnitModelsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose realm or row is no longer valid prints as "Invalid object" instead of
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "SubCategory =
        // proxy[{id:a1},{localizedName:null},{variantParameterChoices:RealmList<VariantParameterChoice>[2]},...]",
        // with one brace group per field in column order.
        StringBuilder stringBuilder = new StringBuilder("SubCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedName:");
        // The link shows only its type name or null, so the linked object's content is not
        // printed.
        stringBuilder.append(realmGet$localizedName() != null ? "LocalizedString" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variantParameterChoices:");
        // Lists show their element type and size, never their elements.
        stringBuilder.append("RealmList<VariantParameterChoice>[").append(realmGet$variantParameterChoices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variantParameters:");
        stringBuilder.append("RealmList<VariantParameter>[").append(realmGet$variantParameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSizeParameters:");
        stringBuilder.append(realmGet$hasSizeParameters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasCapacityParameters:");
        stringBuilder.append(realmGet$hasCapacityParameters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facetChoices:");
        stringBuilder.append("RealmList<FacetChoice>[").append(realmGet$facetChoices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiSelectableFacets:");
        stringBuilder.append("RealmList<Facet>[").append(realmGet$multiSelectableFacets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalFacets:");
        stringBuilder.append("RealmList<Facet>[").append(realmGet$optionalFacets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityUnitModels:");
        stringBuilder.append("RealmList<QuantityUnitModel>[").append(realmGet$quantityUnitModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null before realm$injectObjectContext has run, so callers that chain calls on it
     * need an injected proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For rowIndex 5, 5 >>> 32 is 0, so the term is 5; for
        // an index above 2^32, the high bits are XORed into the low ones before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same file path, same table name, same
     * row index, even if they are different instances. A proxy never equals a plain SubCategory,
     * because the class check fails first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubCategoryRealmProxy aSubCategory = (SubCategoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSubCategory.proxyState.getRealm$realm().getPath();
        // A null-aware comparison: two null paths count as equal, and only one null counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the path and table name already matched.
        if (proxyState.getRow$realm().getIndex() != aSubCategory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The internal table name, the same "class_SubCategory" name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_SubCategory";
    }
}
