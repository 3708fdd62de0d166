/*
 * Maps the DraftProductModelKt entity onto one row of a Realm table, so that its realmGet$ and
 * realmSet$ accessors read and write that row instead of Java fields. Each managed instance holds
 * a ProxyState, which is its realm plus its row, and a column-index table that validateTable fills
 * by looking up columns by name. The static helpers move data in and out of the table. The JSON
 * readers, copy, copyOrUpdate, update, insert and insertOrUpdate write into it and recurse through
 * the linked proxies for nested objects and lists, while createDetachedCopy builds unmanaged
 * copies to a bounded depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt;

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
 * Managed instances are constructed only after BaseRealm.objectContext has been loaded for the
 * current thread, because the constructor and realm$injectObjectContext take their row, realm and
 * column info from that context. Identity is defined by realm path, table name and row index, not
 * by field values.
 */
public class DraftProductModelKtRealmProxy extends com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt
    implements RealmObjectProxy, DraftProductModelKtRealmProxyInterface {

    /**
     * Holds the column position of each property in class_DraftProductModelKt. The positions are
     * resolved by column name, not by declaration order, so a file whose columns sit in another
     * order still maps correctly. Every getter, setter and bulk writer in this class reads its
     * column through these fields.
     */
    static final class DraftProductModelKtColumnInfo extends ColumnInfo {
        long clientIdIndex;
        long sellerIdIndex;
        long productIdIndex;
        long nameIndex;
        long descriptionIndex;
        long primaryImageIndex;
        long facetChoiceIdsIndex;
        long productBundleTypeIndex;
        long subCategoryIdIndex;
        long statusIndex;
        long versionIndex;
        long addedOnIndex;
        long updatedOnIndex;
        long productAttributesIndex;
        long sellerSkuListIndex;
        long productVisibilityIndex;

        /**
         * Resolves all sixteen indices from the given table by name. The 16 passed to super must
         * equal the number of addColumnDetails calls, and it is the same count that validateTable
         * demands of the table.
         */
        DraftProductModelKtColumnInfo(SharedRealm realm, Table table) {
            super(16);
            // Each call records the column's name and type and returns its index. The type given
            // here is the one the accessors assume when they read the column.
            this.clientIdIndex = addColumnDetails(table, "clientId", RealmFieldType.STRING);
            this.sellerIdIndex = addColumnDetails(table, "sellerId", RealmFieldType.STRING);
            this.productIdIndex = addColumnDetails(table, "productId", RealmFieldType.STRING);
            // name, description and productAttributes are OBJECT columns, which store a link to a
            // row of another table rather than a value.
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.OBJECT);
            this.descriptionIndex = addColumnDetails(table, "description", RealmFieldType.OBJECT);
            this.primaryImageIndex = addColumnDetails(table, "primaryImage", RealmFieldType.STRING);
            // facetChoiceIds and sellerSkuList are LIST columns. Each holds a link view, an
            // ordered list of row indices in the target table, and is read through getLinkList
            // rather than through a scalar getter.
            this.facetChoiceIdsIndex = addColumnDetails(table, "facetChoiceIds", RealmFieldType.LIST);
            this.productBundleTypeIndex = addColumnDetails(table, "productBundleType", RealmFieldType.STRING);
            this.subCategoryIdIndex = addColumnDetails(table, "subCategoryId", RealmFieldType.STRING);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.STRING);
            this.versionIndex = addColumnDetails(table, "version", RealmFieldType.INTEGER);
            this.addedOnIndex = addColumnDetails(table, "addedOn", RealmFieldType.INTEGER);
            this.updatedOnIndex = addColumnDetails(table, "updatedOn", RealmFieldType.INTEGER);
            this.productAttributesIndex = addColumnDetails(table, "productAttributes", RealmFieldType.OBJECT);
            this.sellerSkuListIndex = addColumnDetails(table, "sellerSkuList", RealmFieldType.LIST);
            this.productVisibilityIndex = addColumnDetails(table, "productVisibility", RealmFieldType.STRING);
        }

        /**
         * Copy constructor reached through copy(boolean). The base constructor copies the shared
         * state with the requested mutability, and copy(src, this) then fills in the sixteen
         * indices. A new property must be added to both the field list and copy(ColumnInfo,
         * ColumnInfo); otherwise the copied index stays at 0 and silently points at the clientId
         * column.
         */
        DraftProductModelKtColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DraftProductModelKtColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing a ColumnInfo of any other model
         * throws ClassCastException before any index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DraftProductModelKtColumnInfo src = (DraftProductModelKtColumnInfo) rawSrc;
            final DraftProductModelKtColumnInfo dst = (DraftProductModelKtColumnInfo) rawDst;
            dst.clientIdIndex = src.clientIdIndex;
            dst.sellerIdIndex = src.sellerIdIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.primaryImageIndex = src.primaryImageIndex;
            dst.facetChoiceIdsIndex = src.facetChoiceIdsIndex;
            dst.productBundleTypeIndex = src.productBundleTypeIndex;
            dst.subCategoryIdIndex = src.subCategoryIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.versionIndex = src.versionIndex;
            dst.addedOnIndex = src.addedOnIndex;
            dst.updatedOnIndex = src.updatedOnIndex;
            dst.productAttributesIndex = src.productAttributesIndex;
            dst.sellerSkuListIndex = src.sellerSkuListIndex;
            dst.productVisibilityIndex = src.productVisibilityIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller. getExpectedObjectSchemaInfo
     * hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled only by realm$injectObjectContext. Every accessor dereferences it without a null
     * check, so the object context must be set before the proxy is constructed.
     */
    private DraftProductModelKtColumnInfo columnInfo;
    /**
     * Couples this proxy to one realm and one row. The construction flag kept inside it decides
     * which branch each setter takes.
     */
    private ProxyState<com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt> proxyState;
    /**
     * Caches the RealmList wrapper for the facetChoiceIds link list, so repeated calls to the
     * getter return the same object instead of wrapping the link view again.
     */
    private RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsRealmList;
    /**
     * Same caching role as facetChoiceIdsRealmList, but for the sellerSkuList link list.
     */
    private RealmList<DraftSellerSkuModelKt> sellerSkuListRealmList;

    /**
     * Lists the property names in the same order as the columns in the schema info. The list is
     * wrapped as unmodifiable so that callers of getFieldNames cannot change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("clientId");
        fieldNames.add("sellerId");
        fieldNames.add("productId");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("primaryImage");
        fieldNames.add("facetChoiceIds");
        fieldNames.add("productBundleType");
        fieldNames.add("subCategoryId");
        fieldNames.add("status");
        fieldNames.add("version");
        fieldNames.add("addedOn");
        fieldNames.add("updatedOn");
        fieldNames.add("productAttributes");
        fieldNames.add("sellerSkuList");
        fieldNames.add("productVisibility");
        // Collections.unmodifiableList wraps the list rather than copying it, but the only other
        // reference is the local fieldNames, which goes out of scope here.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor. It expects proxyState to exist already: callers such as
     * copyOrUpdate and createOrUpdateUsingJsonObject set BaseRealm.objectContext just before
     * calling new and clear it in a finally block, and realm$injectObjectContext copies from that
     * context.
     */
    DraftProductModelKtRealmProxy() {
        // From here on isUnderConstruction is false. Setter calls after this point skip the
        // default-value branch and take the checked managed branch, which for clientId means they
        // throw.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local RealmObjectContext into a new ProxyState: realm, row, column info,
     * the accept-default flag and the excluded field names. Because of the early return, a second
     * call never rebinds the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. An instance that is already bound keeps its first realm and
        // row even if the thread's context now holds a different object.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so construction must happen on the same thread that set it.
        // Its values are only meaningful between the caller's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as the callers do
        // through realm.schema.getColumnInfo(DraftProductModelKt.class).
        this.columnInfo = (DraftProductModelKtColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether assignments made before construction finishes
        // reach the row. The JSON path passes true to createObjectInternal, while copy and the
        // update lookups pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are the link and list fields that the caller will set itself. The
        // object and list setters consult them so that such fields are not filled twice during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs first so that a closed realm
     * or a call from the wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so getString may return null. The cast is redundant but
        // harmless.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientIdIndex);
    }

    /**
     * During construction the call is dropped, because the key was already passed to
     * createObjectInternal or found by lookup. After construction every call throws
     * RealmException, even one that passes the current value.
     */
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs before the throw, so a closed realm reports that problem rather than
        // the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'clientId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$sellerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sellerIdIndex);
    }

    /**
     * Every optional string setter in this class follows the same two-branch pattern. While under
     * construction, the write goes through the Table with the trailing flag set to true, and it is
     * skipped completely when the context does not accept default values. After construction, the
     * realm is checked and the row is written directly.
     */
    public void realmSet$sellerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Example: copy creates the row with acceptDefaultValue false. Any assignment made
            // while the object is still being built is therefore dropped, and only the explicit
            // realmSet$ calls made afterwards by copy reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Uses the row's table and index rather than row.setString, because this branch runs
            // before the proxy has finished construction and passes the extra flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sellerIdIndex, row.getIndex(), true);
            } else {
                // The trailing true goes with writes made while the object is being built. The
                // managed branch below uses the two-argument Row setters instead.
                row.getTable().setString(columnInfo.sellerIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Managed branch: the column is nullable, so null is stored as a real null rather than
        // being rejected.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull is only allowed because validateTable insists that sellerId is nullable in
            // the existing file.
            proxyState.getRow$realm().setNull(columnInfo.sellerIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sellerIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdIndex);
    }

    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productIdIndex, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * LocalizedStringModel bound to the linked row index, with no excluded fields and without
     * accepting defaults.
     */
    @SuppressWarnings("cast")
    public com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink must be checked first, because getLink on an empty link has no row index to
        // hand to realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.nameIndex)) {
            return null;
        }
        // The returned object is a managed proxy for the target row, so changes made through it
        // write straight to that row.
        return (com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel) proxyState.getRealm$realm().get(com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel.class, proxyState.getRow$realm().getLink(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with two different rules. During construction, an unmanaged value is copied into
     * this realm with copyToRealm and then linked. After construction, the value must already be
     * managed, valid and owned by this same realm, and an unmanaged value is rejected rather than
     * copied.
     */
    public void realmSet$name(com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "name" to the excluded list whenever the JSON has
            // that key, so no default value is stored here when the JSON is about to supply one.
            if (proxyState.getExcludeFields$realm().contains("name")) {
                return;
            }
            if (value != null) {
                // A managed value is linked as it is. An unmanaged value is copied first, so the
                // link always points at a row in this realm.
                boolean isManaged = RealmObject.isManaged(value);
                com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel linkedObject = value;
                if (!isManaged) {
                    // The cast requires a typed Realm. copyToRealm writes a new row for the value
                    // and returns its managed proxy.
                    linkedObject = ((Realm) proxyState.getRealm$realm()).copyToRealm((com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel) value);
                }
                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.nameIndex);
                } else {
                    // Even a freshly copied object is checked, so a deleted or closed managed
                    // value cannot be linked.
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compares BaseRealm instances by identity, so an object from another instance
                    // of the same file also counts as a different Realm here.
                    if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Stores the target's row index in the link column of this row. The trailing
                    // true matches the other writes made during construction.
                    row.getTable().setLink(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
                return;
            }
            // A null value during construction clears the link. Unlike the string setters, this
            // does not depend on the accept-default flag, because that flag was already checked
            // above.
            final Row row = proxyState.getRow$realm();
            row.nullifyLink(columnInfo.nameIndex);
            return;
        }
        // Managed branch: null clears the link, and any other value must pass both checks before
        // setLink runs.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nameIndex);
            return;
        }
        // Rejects both unmanaged objects and managed objects that have been deleted or closed.
        // There is no automatic copy on this path.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored, so later changes to the target object show up
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.nameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$name, but the link target is ProductDescriptionModel's table.
     */
    @SuppressWarnings("cast")
    public com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionIndex)) {
            return null;
        }
        return (com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel) proxyState.getRealm$realm().get(com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel.class, proxyState.getRow$realm().getLink(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name: during construction an unmanaged value is copied in, and
     * "description" is honoured in the excluded fields. After construction the value must be a
     * valid managed object from the same realm.
     */
    public void realmSet$description(com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel linkedObject = value;
                if (!isManaged) {
                    linkedObject = ((Realm) proxyState.getRealm$realm()).copyToRealm((com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel) value);
                }
                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.descriptionIndex);
                } else {
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.nullifyLink(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.descriptionIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.descriptionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Plain nullable string read. The same pattern applies to productBundleType, subCategoryId,
     * status and productVisibility.
     */
    @SuppressWarnings("cast")
    public String realmGet$primaryImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryImageIndex);
    }

    /**
     * Follows the optional-string pattern described at realmSet$sellerId: the Table write with a
     * flag during construction, the Row write afterwards, and null stored as null.
     */
    public void realmSet$primaryImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.primaryImageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.primaryImageIndex, value);
        }
    }

    /**
     * The first call wraps the row's link view in a RealmList of RealmString and stores it in
     * facetChoiceIdsRealmList. Later calls skip the lookup. checkIfValid still runs on every call,
     * including cached ones.
     */
    public RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> realmGet$facetChoiceIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (facetChoiceIdsRealmList != null) {
            return facetChoiceIdsRealmList;
        } else {
            // getLinkList returns the link view for this row's LIST column, that is, the row
            // indices of the linked RealmString rows in order.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.facetChoiceIdsIndex);
            // The RealmList is bound to this realm, so adding to it links managed objects from
            // this realm into the list column.
            facetChoiceIdsRealmList = new RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString>(com.mivavio.sellers.network_and_db_models.common_local_models.RealmString.class, linkView, proxyState.getRealm$realm());
            return facetChoiceIdsRealmList;
        }
    }

    /**
     * Replaces the whole list. During construction, the call returns early if defaults are not
     * accepted or "facetChoiceIds" is excluded. Otherwise an unmanaged list is rebuilt, with each
     * unmanaged item copied into the realm, and control then falls through to the managed code
     * below. That code clears the link view and appends the row index of each element.
     */
    public void realmSet$facetChoiceIds(RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("facetChoiceIds")) {
                return;
            }
            // A managed list is used as it is. An unmanaged list is rebuilt into a fresh unmanaged
            // RealmList whose items are all managed, so the element checks below can pass.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> original = value;
                // The rebuilt list keeps the original order. Items that are already managed are
                // kept as the same objects, not copied.
                value = new RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString>();
                for (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString item : original) {
                    if (item instanceof RealmModel && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        // Reached both after construction and at the end of the construction branch above, so the
        // clear-and-refill below runs in both cases.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.facetChoiceIdsIndex);
        // The list is cleared before the null check. Passing null therefore empties the list
        // column instead of leaving the old links in place.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked before its index is added. If the second element is invalid, the
        // first has already been appended to the cleared list when the exception is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // After construction, unmanaged elements are not copied; they fail this check with
            // IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the element's row index. Appending the same object twice links the same row
            // twice.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable string getter; see realmGet$primaryImage.
     */
    @SuppressWarnings("cast")
    public String realmGet$productBundleType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productBundleTypeIndex);
    }

    /**
     * Optional-string setter with the same construction and null rules as realmSet$sellerId.
     */
    public void realmSet$productBundleType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productBundleTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productBundleTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productBundleTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productBundleTypeIndex, value);
        }
    }

    /**
     * Nullable string getter for subCategoryId.
     */
    @SuppressWarnings("cast")
    public String realmGet$subCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCategoryIdIndex);
    }

    /**
     * Optional-string setter; validateTable requires this column to be nullable, which is why a
     * null value is accepted here.
     */
    public void realmSet$subCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subCategoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subCategoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subCategoryIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subCategoryIdIndex, value);
        }
    }

    /**
     * Nullable string getter for status.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Optional-string setter for status, with the same rules as realmSet$sellerId.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * The INTEGER column stores a long. The cast keeps only its low 32 bits, so a stored
     * 2147483648 would read back as -2147483648. Values written through realmSet$version always
     * fit.
     */
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check is needed, because validateTable requires this column to be
        // non-nullable.
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    /**
     * The int widens to long when written. There is no null case because the parameter is
     * primitive, and the JSON readers throw before a null could reach this setter.
     */
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write uses the Table with the trailing flag, exactly like
            // the string setters, and is skipped when defaults are not accepted.
            row.getTable().setLong(columnInfo.versionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionIndex, value);
    }

    /**
     * Reads the non-nullable INTEGER column. The long cast changes nothing and the full 64-bit
     * value is returned.
     */
    public long realmGet$addedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.addedOnIndex);
    }

    /**
     * Primitive long setter with the same construction branch as realmSet$version. Any long value
     * is stored unchanged.
     */
    public void realmSet$addedOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addedOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addedOnIndex, value);
    }

    /**
     * Same as realmGet$addedOn, but for the updatedOn column.
     */
    public long realmGet$updatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedOnIndex);
    }

    /**
     * Same as realmSet$addedOn, but for the updatedOn column.
     */
    public void realmSet$updatedOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedOnIndex, value);
    }

    /**
     * Follows the link to ProductAttributeModel's table and returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel realmGet$productAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productAttributesIndex)) {
            return null;
        }
        return (com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel) proxyState.getRealm$realm().get(com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel.class, proxyState.getRow$realm().getLink(columnInfo.productAttributesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as realmSet$name. During construction, "productAttributes" is honoured in
     * the excluded fields and an unmanaged value is copied in; after construction, only valid
     * managed objects from this realm are accepted.
     */
    public void realmSet$productAttributes(com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productAttributes")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel linkedObject = value;
                if (!isManaged) {
                    linkedObject = ((Realm) proxyState.getRealm$realm()).copyToRealm((com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel) value);
                }
                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.productAttributesIndex);
                } else {
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.productAttributesIndex, row.getIndex(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.nullifyLink(columnInfo.productAttributesIndex);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productAttributesIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.productAttributesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Caches the RealmList of DraftSellerSkuModelKt on first use, in the same way as
     * realmGet$facetChoiceIds.
     */
    public RealmList<DraftSellerSkuModelKt> realmGet$sellerSkuList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sellerSkuListRealmList != null) {
            return sellerSkuListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.sellerSkuListIndex);
            sellerSkuListRealmList = new RealmList<DraftSellerSkuModelKt>(DraftSellerSkuModelKt.class, linkView, proxyState.getRealm$realm());
            return sellerSkuListRealmList;
        }
    }

    /**
     * Replaces the seller SKU list with the same rules as realmSet$facetChoiceIds: unmanaged items
     * are copied in only during construction, the link view is cleared before the null check, and
     * every element must be managed, valid and from this realm.
     */
    public void realmSet$sellerSkuList(RealmList<DraftSellerSkuModelKt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sellerSkuList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<DraftSellerSkuModelKt> original = value;
                value = new RealmList<DraftSellerSkuModelKt>();
                for (DraftSellerSkuModelKt item : original) {
                    if (item instanceof RealmModel && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.sellerSkuListIndex);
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
     * Nullable string getter for productVisibility.
     */
    @SuppressWarnings("cast")
    public String realmGet$productVisibility() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productVisibilityIndex);
    }

    /**
     * Optional-string setter for productVisibility, with the same rules as realmSet$sellerId.
     */
    public void realmSet$productVisibility(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productVisibilityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productVisibilityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productVisibilityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productVisibilityIndex, value);
        }
    }

    /**
     * Describes the schema this class expects. For each property, addProperty takes the name, the
     * type, and then the primary-key, indexed and required flags. addLinkedProperty names the
     * target class without the class_ prefix.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DraftProductModelKt");
        // clientId is the indexed primary key and is not required, which matches validateTable's
        // demand that the key column be nullable and carry a search index.
        builder.addProperty("clientId", RealmFieldType.STRING, true, true, false);
        builder.addProperty("sellerId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("productId", RealmFieldType.STRING, false, false, false);
        // Link and list properties have no flags; their nullability follows from the link type.
        builder.addLinkedProperty("name", RealmFieldType.OBJECT, "LocalizedStringModel");
        builder.addLinkedProperty("description", RealmFieldType.OBJECT, "ProductDescriptionModel");
        builder.addProperty("primaryImage", RealmFieldType.STRING, false, false, false);
        builder.addLinkedProperty("facetChoiceIds", RealmFieldType.LIST, "RealmString");
        builder.addProperty("productBundleType", RealmFieldType.STRING, false, false, false);
        builder.addProperty("subCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("status", RealmFieldType.STRING, false, false, false);
        // The three integer properties are marked required, which matches the non-nullable checks
        // in validateTable and the primitive accessors.
        builder.addProperty("version", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("addedOn", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("updatedOn", RealmFieldType.INTEGER, false, false, true);
        builder.addLinkedProperty("productAttributes", RealmFieldType.OBJECT, "ProductAttributeModel");
        builder.addLinkedProperty("sellerSkuList", RealmFieldType.LIST, "DraftSellerSkuModelKt");
        builder.addProperty("productVisibility", RealmFieldType.STRING, false, false, false);
        // The property order here mirrors FIELD_NAMES.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, without building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's class_DraftProductModelKt table against this class. The table must
     * exist and have at least 16 columns, and each property must be present with the right type
     * and nullability. Each link must point at a table with the expected schema, and clientId must
     * be the indexed, nullable primary key. The first mismatch throws
     * RealmMigrationNeededException, and the column indices are returned only if every check
     * passes.
     */
    public static DraftProductModelKtColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DraftProductModelKt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DraftProductModelKt' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DraftProductModelKt");
        // The column count is checked before any column is looked at by name.
        final long columnCount = table.getColumnCount();
        if (columnCount != 16) {
            // Example: 15 columns always throws. 17 columns throws when allowExtraColumns is
            // false, and only logs a debug line when it is true, after which validation continues.
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            // Extra columns are tolerated because every index is then resolved by name, so an
            // unknown extra column does not shift any of the expected ones.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from column name to column type so that each property below can be checked
        // by name, whatever its position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the primary-key checks, because those checks compare
        // against columnInfo.clientIdIndex.
        final DraftProductModelKtColumnInfo columnInfo = new DraftProductModelKtColumnInfo(sharedRealm, table);

        // The primary-key checks run in a fixed order: a primary key exists, it is the clientId
        // column, the column exists, it is a STRING, it is nullable, and it has a search index.
        // Only the first failure is reported.
        if (!table.hasPrimaryKey()) {
            // The primary key is compared by column index, so a key defined on any other column
            // fails here before the type checks.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'clientId' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.clientIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field clientId");
        } else if (!columnTypes.containsKey("clientId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("clientId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'clientId' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.clientIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'clientId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.hasSearchIndex(table.getColumnIndex("clientId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'clientId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each optional string property is checked for existence, then type, then nullability. A
        // non-nullable column is rejected because the setters may store null.
        if (!columnTypes.containsKey("sellerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sellerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("sellerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sellerId' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.sellerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sellerId' is required. Either set @Required to field 'sellerId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("productId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productId' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.productIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productId' is required. Either set @Required to field 'productId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Link properties need the column to exist as an OBJECT, and also need the target class
        // table to exist in the file.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("name") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalizedStringModel' for field 'name'");
        } else if (!sharedRealm.hasTable("class_LocalizedStringModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalizedStringModel' for field 'name'");
        }
        // Fetched only after hasTable has confirmed that the table exists, so getTable does not
        // create a missing one here.
        Table table_2 = sharedRealm.getTable("class_LocalizedStringModel");
        // hasSameSchema compares the column's actual link target with the expected class table. A
        // link that points at some other class is rejected even when the column type is right.
        if (!table.getLinkTarget(columnInfo.nameIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'name': '" + table.getLinkTarget(columnInfo.nameIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("description") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ProductDescriptionModel' for field 'description'");
        } else if (!sharedRealm.hasTable("class_ProductDescriptionModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ProductDescriptionModel' for field 'description'");
        }
        Table table_3 = sharedRealm.getTable("class_ProductDescriptionModel");
        if (!table.getLinkTarget(columnInfo.descriptionIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'description': '" + table.getLinkTarget(columnInfo.descriptionIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("primaryImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'primaryImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("primaryImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'primaryImage' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.primaryImageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'primaryImage' is required. Either set @Required to field 'primaryImage' or migrate using RealmObjectSchema.setNullable().");
        }
        // List properties follow the link pattern, but the column type must be LIST and the target
        // is checked as a RealmList element type.
        if (!columnTypes.containsKey("facetChoiceIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facetChoiceIds'");
        } else if (columnTypes.get("facetChoiceIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'facetChoiceIds'");
        } else if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'facetChoiceIds'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmString");
        if (!table.getLinkTarget(columnInfo.facetChoiceIdsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'facetChoiceIds': '" + table.getLinkTarget(columnInfo.facetChoiceIdsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("productBundleType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productBundleType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("productBundleType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productBundleType' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.productBundleTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productBundleType' is required. Either set @Required to field 'productBundleType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subCategoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subCategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("subCategoryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subCategoryId' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.subCategoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subCategoryId' is required. Either set @Required to field 'subCategoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        // Integer properties must be INTEGER and must not be nullable, because the accessors use
        // primitive int and long with no null handling.
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'version' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'version' does support null values in the existing Realm file. Use corresponding boxed type for field 'version' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("addedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'addedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("addedOn") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'addedOn' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.addedOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'addedOn' does support null values in the existing Realm file. Use corresponding boxed type for field 'addedOn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updatedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("updatedOn") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'updatedOn' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.updatedOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updatedOn' does support null values in the existing Realm file. Use corresponding boxed type for field 'updatedOn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productAttributes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productAttributes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("productAttributes") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ProductAttributeModel' for field 'productAttributes'");
        } else if (!sharedRealm.hasTable("class_ProductAttributeModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ProductAttributeModel' for field 'productAttributes'");
        }
        Table table_5 = sharedRealm.getTable("class_ProductAttributeModel");
        if (!table.getLinkTarget(columnInfo.productAttributesIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'productAttributes': '" + table.getLinkTarget(columnInfo.productAttributesIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("sellerSkuList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sellerSkuList'");
        } else if (columnTypes.get("sellerSkuList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DraftSellerSkuModelKt' for field 'sellerSkuList'");
        } else if (!sharedRealm.hasTable("class_DraftSellerSkuModelKt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DraftSellerSkuModelKt' for field 'sellerSkuList'");
        }
        Table table_6 = sharedRealm.getTable("class_DraftSellerSkuModelKt");
        if (!table.getLinkTarget(columnInfo.sellerSkuListIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'sellerSkuList': '" + table.getLinkTarget(columnInfo.sellerSkuListIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("productVisibility")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productVisibility' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("productVisibility") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productVisibility' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.productVisibilityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productVisibility' is required. Either set @Required to field 'productVisibility' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed. The returned indices are the ones the proxies
        // and bulk writers use from then on.
        return columnInfo;
    }

    /**
     * Must match the literal names used in validateTable, and equals "class_" followed by the
     * class name given to the schema builder.
     */
    public static String getTableName() {
        return "class_DraftProductModelKt";
    }

    /**
     * Returns the shared unmodifiable list in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one managed object from a JSONObject. When update is true and a row with
     * the same clientId exists, that row is bound and written. Otherwise a new row is created from
     * the JSON's clientId, and the method throws when the key is absent. Only keys present in the
     * JSON are written, so on an update the absent fields keep their stored values.
     */
    @SuppressWarnings("cast")
    public static com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 matches the five link and list properties, which are the only names
        // ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(5);
        com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt obj = null;
        // Only the update path looks up an existing row. Without update, a new object is always
        // created, and any clash with an existing key is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. A JSON
            // object without clientId therefore searches here for the row whose key is null.
            if (json.isNull("clientId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("clientId"));
            }
            // Table.NO_MATCH means no row has this key, so obj stays null and the create path
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                // The thread's context is loaded with the found row, this model's column info, no
                // default values and no excluded fields, so that the constructor can bind the new
                // proxy to that row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DraftProductModelKtRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // context for the next object built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Create path. Link and list keys present in the JSON are excluded, so that their setters
        // skip defaults during construction and the values from the JSON are written below
        // instead.
        if (obj == null) {
            // Only the presence of a key matters here; a key with a null value is still excluded,
            // and its link is then cleared below.
            if (json.has("name")) {
                excludeFields.add("name");
            }
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("facetChoiceIds")) {
                excludeFields.add("facetChoiceIds");
            }
            if (json.has("productAttributes")) {
                excludeFields.add("productAttributes");
            }
            if (json.has("sellerSkuList")) {
                excludeFields.add("sellerSkuList");
            }
            // has is true for an explicit null as well, so {"clientId": null} creates a row with a
            // null key, while a missing key throws below.
            if (json.has("clientId")) {
                if (json.isNull("clientId")) {
                    obj = (io.realm.DraftProductModelKtRealmProxy) realm.createObjectInternal(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DraftProductModelKtRealmProxy) realm.createObjectInternal(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class, json.getString("clientId"), true, excludeFields);
                }
            } else {
                // Nothing has been written to the realm when this exception is thrown.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'clientId'.");
            }
        }
        // Each scalar is written only when its key is present. An explicit JSON null clears the
        // value, and a missing key leaves it unchanged.
        if (json.has("sellerId")) {
            if (json.isNull("sellerId")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerId(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerId((String) json.getString("sellerId"));
            }
        }
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productId(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productId((String) json.getString("productId"));
            }
        }
        // A nested object is created or updated through the linked class's own JSON reader with
        // the same update flag, and the managed result is then linked.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$name(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, for example a
                // string.
                com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = io.realm.LocalizedStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("name"), update);
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$name(nameObj);
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$description(null);
            } else {
                com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = io.realm.ProductDescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("description"), update);
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$description(descriptionObj);
            }
        }
        if (json.has("primaryImage")) {
            if (json.isNull("primaryImage")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$primaryImage(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$primaryImage((String) json.getString("primaryImage"));
            }
        }
        // A null key clears the list through the setter. Otherwise the existing list is cleared
        // and refilled from the array in order.
        if (json.has("facetChoiceIds")) {
            if (json.isNull("facetChoiceIds")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$facetChoiceIds(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmGet$facetChoiceIds().clear();
                // getJSONArray throws JSONException when the value is not an array.
                JSONArray array = json.getJSONArray("facetChoiceIds");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must itself be a JSON object; a bare string element
                    // throws JSONException.
                    JSONObject item = array.getJSONObject(i);
                    // Elements go through RealmStringRealmProxy with the same update flag, so a
                    // keyed element may reuse an existing row rather than create a new one.
                    com.mivavio.sellers.network_and_db_models.common_local_models.RealmString realmStringObj = io.realm.RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((DraftProductModelKtRealmProxyInterface) obj).realmGet$facetChoiceIds().add(realmStringObj);
                }
            }
        }
        if (json.has("productBundleType")) {
            if (json.isNull("productBundleType")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productBundleType(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productBundleType((String) json.getString("productBundleType"));
            }
        }
        if (json.has("subCategoryId")) {
            if (json.isNull("subCategoryId")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$subCategoryId(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$subCategoryId((String) json.getString("subCategoryId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        // The integer properties cannot hold null. An explicit null throws
        // IllegalArgumentException, possibly after earlier fields have already been written to
        // obj.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("addedOn")) {
            if (json.isNull("addedOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addedOn' to null.");
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$addedOn((long) json.getLong("addedOn"));
            }
        }
        if (json.has("updatedOn")) {
            if (json.isNull("updatedOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$updatedOn((long) json.getLong("updatedOn"));
            }
        }
        if (json.has("productAttributes")) {
            if (json.isNull("productAttributes")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productAttributes(null);
            } else {
                com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = io.realm.ProductAttributeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("productAttributes"), update);
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productAttributes(productAttributesObj);
            }
        }
        if (json.has("sellerSkuList")) {
            if (json.isNull("sellerSkuList")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerSkuList(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmGet$sellerSkuList().clear();
                JSONArray array = json.getJSONArray("sellerSkuList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DraftSellerSkuModelKt sellerSkuListItemObj = io.realm.DraftSellerSkuModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((DraftProductModelKtRealmProxyInterface) obj).realmGet$sellerSkuList().add(sellerSkuListItemObj);
                }
            }
        }
        if (json.has("productVisibility")) {
            if (json.isNull("productVisibility")) {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productVisibility(null);
            } else {
                ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productVisibility((String) json.getString("productVisibility"));
            }
        }
        // On the update path this is the proxy bound to the found row; otherwise it is the newly
        // created managed object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DraftProductModelKt, then copies
     * it into the realm at the end. Unlike the JSONObject path, it never updates an existing row.
     */
    @SuppressWarnings("cast")
    public static com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether clientId appeared at all, since the key may come anywhere in the stream.
        // An explicit null counts as present.
        boolean jsonHasPrimaryKey = false;
        // Values are collected in this unmanaged instance, and this object's row is written only
        // by copyToRealm at the end.
        com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt obj = new com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order, and each name is matched against the known properties
            // in turn.
            if (name.equals("clientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, keeping the reader in step before the
                    // next nextName call.
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$clientId(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$clientId((String) reader.nextString());
                }
                // Set in both branches, so {"clientId": null} passes the presence check later on.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sellerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerId(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerId((String) reader.nextString());
                }
            } else if (name.equals("productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productId(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    // The nested reader consumes the whole nested object, leaving the stream
                    // positioned at the next key of this object.
                    com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = io.realm.LocalizedStringModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$name(nameObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = io.realm.ProductDescriptionModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$description(descriptionObj);
                }
            } else if (name.equals("primaryImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$primaryImage(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$primaryImage((String) reader.nextString());
                }
            } else if (name.equals("facetChoiceIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$facetChoiceIds(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$facetChoiceIds(new RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString>());
                    // A fresh empty list is set before reading, so items are appended to it
                    // through the getter. An empty array leaves an empty list, not null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by RealmStringRealmProxy and added in stream
                        // order.
                        com.mivavio.sellers.network_and_db_models.common_local_models.RealmString item = io.realm.RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((DraftProductModelKtRealmProxyInterface) obj).realmGet$facetChoiceIds().add(item);
                    }
                    // Must match beginArray, otherwise the next nextName call would fail.
                    reader.endArray();
                }
            } else if (name.equals("productBundleType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productBundleType(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productBundleType((String) reader.nextString());
                }
            } else if (name.equals("subCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$subCategoryId(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$subCategoryId((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("version")) {
                // The integer properties reject null as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, although the reader is then
                    // abandoned.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("addedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addedOn' to null.");
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$addedOn((long) reader.nextLong());
                }
            } else if (name.equals("updatedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$updatedOn((long) reader.nextLong());
                }
            } else if (name.equals("productAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productAttributes(null);
                } else {
                    com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = io.realm.ProductAttributeModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productAttributes(productAttributesObj);
                }
            } else if (name.equals("sellerSkuList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerSkuList(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$sellerSkuList(new RealmList<DraftSellerSkuModelKt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DraftSellerSkuModelKt item = io.realm.DraftSellerSkuModelKtRealmProxy.createUsingJsonStream(realm, reader);
                        ((DraftProductModelKtRealmProxyInterface) obj).realmGet$sellerSkuList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productVisibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productVisibility(null);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) obj).realmSet$productVisibility((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because clientId may be the last key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'clientId'.");
        }
        // copyToRealm writes the collected values and links into a new managed row, and its return
        // value is the managed object the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given source. An object already managed in this same file
     * is returned unchanged, and an object managed on another thread is rejected. Otherwise, with
     * update true and an existing row holding the same clientId, that row is overwritten through
     * update; in every other case, copy creates a new row.
     */
    public static com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt copyOrUpdate(Realm realm, com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can carry a realm. A plain unmanaged instance skips this block.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads. A proxy whose realm belongs to another
                // thread throws, even if it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is returned without copying it, and
                // without updating it even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once here and used only if an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to the managed object already made for it during this
        // call tree. Reusing it keeps shared references shared and stops cycles from recursing
        // forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt)cachedRealmObject;
        } else {
            com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has the
            // source's key, so a missing row is created instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                // The key is read from the source object, and null keys are looked up with
                // findFirstNull.
                String value = ((DraftProductModelKtRealmProxyInterface) object).realmGet$clientId();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // Example: with update true and clientId "x" absent from the table, canUpdate
                // becomes false and copy creates the row. The update flag is still passed on so
                // that linked objects can be updated.
                if (rowIndex == Table.NO_MATCH) {
                    // Falls through to copy with the original update value, not with canUpdate.
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row with defaults not accepted, so only the
                        // explicit writes made in update change the row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.DraftProductModelKtRealmProxy();
                        // Cached before update runs, so a linked object that refers back to this
                        // source resolves to this same row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every non-key field. copy fills a new row.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by the source's clientId and copies every field into it.
     * Linked objects and list items are resolved through the cache or copied recursively with the
     * same update flag.
     */
    public static com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt copy(Realm realm, com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already copied in this call tree returns the earlier result, so no second row
        // is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt)cachedRealmObject;
        } else {
            // createObjectInternal receives the key and does not accept defaults, so the fields
            // start empty until the explicit realmSet$ calls below.
            com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt realmObject = realm.createObjectInternal(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class, ((DraftProductModelKtRealmProxyInterface) newObject).realmGet$clientId(), false, Collections.<String>emptyList());
            // The cache entry is written before any linked object is copied. A cycle that leads
            // back to newObject therefore finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$sellerId(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$sellerId());
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$productId(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$productId());

            // A null link stays null. Otherwise a cached managed object is reused, and
            // copyOrUpdate is called only for a source not seen before.
            com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = ((DraftProductModelKtRealmProxyInterface) newObject).realmGet$name();
            if (nameObj == null) {
                ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$name(null);
            } else {
                // The cast assumes that the cache entry for this source belongs to the linked
                // class, as the proxies store it.
                com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel cachename = (com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel) cache.get(nameObj);
                if (cachename != null) {
                    ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$name(cachename);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$name(io.realm.LocalizedStringModelRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
                }
            }

            com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = ((DraftProductModelKtRealmProxyInterface) newObject).realmGet$description();
            if (descriptionObj == null) {
                ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$description(null);
            } else {
                com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel cachedescription = (com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel) cache.get(descriptionObj);
                if (cachedescription != null) {
                    ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$description(cachedescription);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$description(io.realm.ProductDescriptionModelRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
                }
            }

            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$primaryImage(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$primaryImage());

            // A null source list leaves the new row's list empty. Otherwise items are appended in
            // order to the managed list of the new row.
            RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsList = ((DraftProductModelKtRealmProxyInterface) newObject).realmGet$facetChoiceIds();
            if (facetChoiceIdsList != null) {
                RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsRealmList = ((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$facetChoiceIds();
                // Index-based loop. Each item is reused from the cache or copied through
                // RealmStringRealmProxy.copyOrUpdate, which may return an existing managed item
                // unchanged.
                for (int i = 0; i < facetChoiceIdsList.size(); i++) {
                    com.mivavio.sellers.network_and_db_models.common_local_models.RealmString facetChoiceIdsItem = facetChoiceIdsList.get(i);
                    com.mivavio.sellers.network_and_db_models.common_local_models.RealmString cachefacetChoiceIds = (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString) cache.get(facetChoiceIdsItem);
                    if (cachefacetChoiceIds != null) {
                        facetChoiceIdsRealmList.add(cachefacetChoiceIds);
                    } else {
                        facetChoiceIdsRealmList.add(io.realm.RealmStringRealmProxy.copyOrUpdate(realm, facetChoiceIdsItem, update, cache));
                    }
                }
            }
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$productBundleType(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$productBundleType());
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$subCategoryId(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$subCategoryId());
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$status(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$status());
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$version(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$version());
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$addedOn(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$addedOn());
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$updatedOn(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$updatedOn());

            // Same link handling as name, for productAttributes.
            com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = ((DraftProductModelKtRealmProxyInterface) newObject).realmGet$productAttributes();
            if (productAttributesObj == null) {
                ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$productAttributes(null);
            } else {
                com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel cacheproductAttributes = (com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel) cache.get(productAttributesObj);
                if (cacheproductAttributes != null) {
                    ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$productAttributes(cacheproductAttributes);
                } else {
                    ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$productAttributes(io.realm.ProductAttributeModelRealmProxy.copyOrUpdate(realm, productAttributesObj, update, cache));
                }
            }

            // Same list handling as facetChoiceIds, with items copied through
            // DraftSellerSkuModelKtRealmProxy.
            RealmList<DraftSellerSkuModelKt> sellerSkuListList = ((DraftProductModelKtRealmProxyInterface) newObject).realmGet$sellerSkuList();
            if (sellerSkuListList != null) {
                RealmList<DraftSellerSkuModelKt> sellerSkuListRealmList = ((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$sellerSkuList();
                for (int i = 0; i < sellerSkuListList.size(); i++) {
                    DraftSellerSkuModelKt sellerSkuListItem = sellerSkuListList.get(i);
                    DraftSellerSkuModelKt cachesellerSkuList = (DraftSellerSkuModelKt) cache.get(sellerSkuListItem);
                    if (cachesellerSkuList != null) {
                        sellerSkuListRealmList.add(cachesellerSkuList);
                    } else {
                        sellerSkuListRealmList.add(io.realm.DraftSellerSkuModelKtRealmProxy.copyOrUpdate(realm, sellerSkuListItem, update, cache));
                    }
                }
            }
            ((DraftProductModelKtRealmProxyInterface) realmObject).realmSet$productVisibility(((DraftProductModelKtRealmProxyInterface) newObject).realmGet$productVisibility());
            // Returns the managed object created at the start, with all of its fields set.
            return realmObject;
        }
    }

    /**
     * Writes one object and its links straight through native table calls, without building
     * proxies, and returns the row index. A key that already exists throws, so this method never
     * updates.
     */
    public static long insert(Realm realm, com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt object, Map<RealmModel, Long> cache) {
        // A proxy already managed in this file is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        // The native pointer lets the static Table calls below write without going through Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the realm's schema cache for this class, not from
        // validateTable directly.
        DraftProductModelKtColumnInfo columnInfo = (DraftProductModelKtColumnInfo) realm.schema.getColumnInfo(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The key is read from the source object, and null keys are matched with
        // nativeFindFirstNull.
        String value = ((DraftProductModelKtRealmProxyInterface)object).realmGet$clientId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Example: inserting two objects whose clientId is "a" creates the row for the first and
        // throws a duplicate primary key exception for the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        } else {
            // This call throws, so rowIndex is never used on this branch.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row is cached before the links are written, so a linked object that points back here
        // reuses this row index.
        cache.put(object, rowIndex);
        // A null string is skipped rather than written, leaving the column as the new row was
        // created.
        String realmGet$sellerId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerId();
        if (realmGet$sellerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellerIdIndex, rowIndex, realmGet$sellerId, false);
        }
        String realmGet$productId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        }

        // Reuses a cached row index for the linked object, or inserts it through its own proxy
        // class, and then stores the link.
        com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = io.realm.LocalizedStringModelRealmProxy.insert(realm, nameObj, cache);
            }
            // Stores the link by row index, with the trailing flag false.
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        }

        com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$description();
        if (descriptionObj != null) {
            Long cachedescription = cache.get(descriptionObj);
            if (cachedescription == null) {
                cachedescription = io.realm.ProductDescriptionModelRealmProxy.insert(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
        }
        String realmGet$primaryImage = ((DraftProductModelKtRealmProxyInterface)object).realmGet$primaryImage();
        if (realmGet$primaryImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryImageIndex, rowIndex, realmGet$primaryImage, false);
        }

        // A null list leaves the new row's link view untouched. Items are appended in source
        // order.
        RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$facetChoiceIds();
        if (facetChoiceIdsList != null) {
            // Returns a native pointer to this row's list column. LinkView.nativeAdd appends row
            // indices to it.
            long facetChoiceIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoiceIdsIndex, rowIndex);
            for (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString facetChoiceIdsItem : facetChoiceIdsList) {
                Long cacheItemIndexfacetChoiceIds = cache.get(facetChoiceIdsItem);
                if (cacheItemIndexfacetChoiceIds == null) {
                    cacheItemIndexfacetChoiceIds = io.realm.RealmStringRealmProxy.insert(realm, facetChoiceIdsItem, cache);
                }
                // An item reached twice, for example when it appears twice in the list, is
                // inserted only if it has no cache entry yet, and its row index is appended each
                // time.
                LinkView.nativeAdd(facetChoiceIdsNativeLinkViewPtr, cacheItemIndexfacetChoiceIds.longValue());
            }
        }
        String realmGet$productBundleType = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productBundleType();
        if (realmGet$productBundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productBundleTypeIndex, rowIndex, realmGet$productBundleType, false);
        }
        String realmGet$subCategoryId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
        }
        String realmGet$status = ((DraftProductModelKtRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        // Primitives are always written, because they cannot be null. An unset field writes its
        // Java default.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$addedOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$updatedOn(), false);

        com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productAttributes();
        if (productAttributesObj != null) {
            Long cacheproductAttributes = cache.get(productAttributesObj);
            if (cacheproductAttributes == null) {
                cacheproductAttributes = io.realm.ProductAttributeModelRealmProxy.insert(realm, productAttributesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productAttributesIndex, rowIndex, cacheproductAttributes, false);
        }

        RealmList<DraftSellerSkuModelKt> sellerSkuListList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerSkuList();
        if (sellerSkuListList != null) {
            long sellerSkuListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sellerSkuListIndex, rowIndex);
            for (DraftSellerSkuModelKt sellerSkuListItem : sellerSkuListList) {
                Long cacheItemIndexsellerSkuList = cache.get(sellerSkuListItem);
                if (cacheItemIndexsellerSkuList == null) {
                    cacheItemIndexsellerSkuList = io.realm.DraftSellerSkuModelKtRealmProxy.insert(realm, sellerSkuListItem, cache);
                }
                LinkView.nativeAdd(sellerSkuListNativeLinkViewPtr, cacheItemIndexsellerSkuList.longValue());
            }
        }
        String realmGet$productVisibility = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productVisibility();
        if (realmGet$productVisibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productVisibilityIndex, rowIndex, realmGet$productVisibility, false);
        }
        // The caller receives the row index that was also stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer, the column info and the key column are
     * looked up once for the whole iterator. Each element is handled like the single insert, with
     * the same duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long tableNativePtr = table.getNativePtr();
        DraftProductModelKtColumnInfo columnInfo = (DraftProductModelKtColumnInfo) realm.schema.getColumnInfo(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt object = null;
        // Elements are processed in iterator order. A failure part way leaves the earlier rows
        // already written.
        while (objects.hasNext()) {
            object = (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt) objects.next();
            // Skips objects already in the cache, whether they appeared earlier in this batch or
            // were inserted as links of another object.
            if(!cache.containsKey(object)) {
                // A proxy already managed in this file is only cached with its row index, and
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // From here the steps match the single insert: look up the key, create the row
                    // or throw, cache it, then write the fields.
                    String value = ((DraftProductModelKtRealmProxyInterface)object).realmGet$clientId();
                    long rowIndex = Table.NO_MATCH;
                    if (value == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                    } else {
                        // Throws for a key that already exists, ending the batch at this element.
                        Table.throwDuplicatePrimaryKeyException(value);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$sellerId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerId();
                    if (realmGet$sellerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sellerIdIndex, rowIndex, realmGet$sellerId, false);
                    }
                    String realmGet$productId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productId();
                    if (realmGet$productId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                    }

                    com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$name();
                    if (nameObj != null) {
                        Long cachename = cache.get(nameObj);
                        if (cachename == null) {
                            cachename = io.realm.LocalizedStringModelRealmProxy.insert(realm, nameObj, cache);
                        }
                        // The batch form stores links through table.setLink rather than
                        // Table.nativeSetLink.
                        table.setLink(columnInfo.nameIndex, rowIndex, cachename, false);
                    }

                    com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$description();
                    if (descriptionObj != null) {
                        Long cachedescription = cache.get(descriptionObj);
                        if (cachedescription == null) {
                            cachedescription = io.realm.ProductDescriptionModelRealmProxy.insert(realm, descriptionObj, cache);
                        }
                        table.setLink(columnInfo.descriptionIndex, rowIndex, cachedescription, false);
                    }
                    String realmGet$primaryImage = ((DraftProductModelKtRealmProxyInterface)object).realmGet$primaryImage();
                    if (realmGet$primaryImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.primaryImageIndex, rowIndex, realmGet$primaryImage, false);
                    }

                    RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$facetChoiceIds();
                    if (facetChoiceIdsList != null) {
                        long facetChoiceIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoiceIdsIndex, rowIndex);
                        for (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString facetChoiceIdsItem : facetChoiceIdsList) {
                            Long cacheItemIndexfacetChoiceIds = cache.get(facetChoiceIdsItem);
                            if (cacheItemIndexfacetChoiceIds == null) {
                                cacheItemIndexfacetChoiceIds = io.realm.RealmStringRealmProxy.insert(realm, facetChoiceIdsItem, cache);
                            }
                            LinkView.nativeAdd(facetChoiceIdsNativeLinkViewPtr, cacheItemIndexfacetChoiceIds.longValue());
                        }
                    }
                    String realmGet$productBundleType = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productBundleType();
                    if (realmGet$productBundleType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productBundleTypeIndex, rowIndex, realmGet$productBundleType, false);
                    }
                    String realmGet$subCategoryId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$subCategoryId();
                    if (realmGet$subCategoryId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
                    }
                    String realmGet$status = ((DraftProductModelKtRealmProxyInterface)object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$version(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.addedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$addedOn(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$updatedOn(), false);

                    com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productAttributes();
                    if (productAttributesObj != null) {
                        Long cacheproductAttributes = cache.get(productAttributesObj);
                        if (cacheproductAttributes == null) {
                            cacheproductAttributes = io.realm.ProductAttributeModelRealmProxy.insert(realm, productAttributesObj, cache);
                        }
                        table.setLink(columnInfo.productAttributesIndex, rowIndex, cacheproductAttributes, false);
                    }

                    RealmList<DraftSellerSkuModelKt> sellerSkuListList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerSkuList();
                    if (sellerSkuListList != null) {
                        long sellerSkuListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sellerSkuListIndex, rowIndex);
                        for (DraftSellerSkuModelKt sellerSkuListItem : sellerSkuListList) {
                            Long cacheItemIndexsellerSkuList = cache.get(sellerSkuListItem);
                            if (cacheItemIndexsellerSkuList == null) {
                                cacheItemIndexsellerSkuList = io.realm.DraftSellerSkuModelKtRealmProxy.insert(realm, sellerSkuListItem, cache);
                            }
                            LinkView.nativeAdd(sellerSkuListNativeLinkViewPtr, cacheItemIndexsellerSkuList.longValue());
                        }
                    }
                    String realmGet$productVisibility = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productVisibility();
                    if (realmGet$productVisibility != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productVisibilityIndex, rowIndex, realmGet$productVisibility, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same clientId is overwritten instead of causing an
     * exception. Every column is written, including explicit nulls and cleared links, so the row
     * ends up matching the source object exactly.
     */
    public static long insertOrUpdate(Realm realm, com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt object, Map<RealmModel, Long> cache) {
        // A proxy already managed in this file returns its row index without being rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long tableNativePtr = table.getNativePtr();
        DraftProductModelKtColumnInfo columnInfo = (DraftProductModelKtColumnInfo) realm.schema.getColumnInfo(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((DraftProductModelKtRealmProxyInterface)object).realmGet$clientId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // No duplicate-key exception on this path: a matching row is reused and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        }
        // Cached before the children are written, so that cycles resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$sellerId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerId();
        if (realmGet$sellerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellerIdIndex, rowIndex, realmGet$sellerId, false);
        } else {
            // Unlike insert, a null value is written explicitly, so an old value in a reused row
            // is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.sellerIdIndex, rowIndex, false);
        }
        String realmGet$productId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }

        com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = io.realm.LocalizedStringModelRealmProxy.insertOrUpdate(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        } else {
            // A null link is cleared on the reused row rather than left pointing at the old
            // target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }

        com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$description();
        if (descriptionObj != null) {
            Long cachedescription = cache.get(descriptionObj);
            if (cachedescription == null) {
                cachedescription = io.realm.ProductDescriptionModelRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        String realmGet$primaryImage = ((DraftProductModelKtRealmProxyInterface)object).realmGet$primaryImage();
        if (realmGet$primaryImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryImageIndex, rowIndex, realmGet$primaryImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryImageIndex, rowIndex, false);
        }
        // The list column is cleared before it is refilled, whether or not the source list is
        // null. Example: a stored list of 3 items and a source of 1 item leave 1 link.
        long facetChoiceIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoiceIdsIndex, rowIndex);
        // Clears only the links. The RealmString rows they pointed at are not deleted.
        LinkView.nativeClear(facetChoiceIdsNativeLinkViewPtr);
        RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$facetChoiceIds();
        if (facetChoiceIdsList != null) {
            for (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString facetChoiceIdsItem : facetChoiceIdsList) {
                Long cacheItemIndexfacetChoiceIds = cache.get(facetChoiceIdsItem);
                if (cacheItemIndexfacetChoiceIds == null) {
                    cacheItemIndexfacetChoiceIds = io.realm.RealmStringRealmProxy.insertOrUpdate(realm, facetChoiceIdsItem, cache);
                }
                LinkView.nativeAdd(facetChoiceIdsNativeLinkViewPtr, cacheItemIndexfacetChoiceIds.longValue());
            }
        }
        String realmGet$productBundleType = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productBundleType();
        if (realmGet$productBundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productBundleTypeIndex, rowIndex, realmGet$productBundleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productBundleTypeIndex, rowIndex, false);
        }
        String realmGet$subCategoryId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, false);
        }
        String realmGet$status = ((DraftProductModelKtRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        // Primitives are written unconditionally, exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$addedOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$updatedOn(), false);

        com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productAttributes();
        if (productAttributesObj != null) {
            Long cacheproductAttributes = cache.get(productAttributesObj);
            if (cacheproductAttributes == null) {
                cacheproductAttributes = io.realm.ProductAttributeModelRealmProxy.insertOrUpdate(realm, productAttributesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productAttributesIndex, rowIndex, cacheproductAttributes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productAttributesIndex, rowIndex);
        }
        long sellerSkuListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sellerSkuListIndex, rowIndex);
        LinkView.nativeClear(sellerSkuListNativeLinkViewPtr);
        RealmList<DraftSellerSkuModelKt> sellerSkuListList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerSkuList();
        if (sellerSkuListList != null) {
            for (DraftSellerSkuModelKt sellerSkuListItem : sellerSkuListList) {
                Long cacheItemIndexsellerSkuList = cache.get(sellerSkuListItem);
                if (cacheItemIndexsellerSkuList == null) {
                    cacheItemIndexsellerSkuList = io.realm.DraftSellerSkuModelKtRealmProxy.insertOrUpdate(realm, sellerSkuListItem, cache);
                }
                LinkView.nativeAdd(sellerSkuListNativeLinkViewPtr, cacheItemIndexsellerSkuList.longValue());
            }
        }
        String realmGet$productVisibility = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productVisibility();
        if (realmGet$productVisibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productVisibilityIndex, rowIndex, realmGet$productVisibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productVisibilityIndex, rowIndex, false);
        }
        // Returns the reused or newly created row index.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column lookups are done once, and each uncached
     * element that is not already managed here is written like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long tableNativePtr = table.getNativePtr();
        DraftProductModelKtColumnInfo columnInfo = (DraftProductModelKtColumnInfo) realm.schema.getColumnInfo(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt object = null;
        while (objects.hasNext()) {
            object = (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt) objects.next();
            // Objects already handled in this call tree, as batch elements or as linked objects,
            // are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String value = ((DraftProductModelKtRealmProxyInterface)object).realmGet$clientId();
                    long rowIndex = Table.NO_MATCH;
                    if (value == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        // An existing key reuses its row, so two batch elements with the same
                        // clientId both write to one row and the later one's values win.
                        rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$sellerId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerId();
                    if (realmGet$sellerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sellerIdIndex, rowIndex, realmGet$sellerId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sellerIdIndex, rowIndex, false);
                    }
                    String realmGet$productId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productId();
                    if (realmGet$productId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
                    }

                    com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$name();
                    if (nameObj != null) {
                        Long cachename = cache.get(nameObj);
                        if (cachename == null) {
                            cachename = io.realm.LocalizedStringModelRealmProxy.insertOrUpdate(realm, nameObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
                    }

                    com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$description();
                    if (descriptionObj != null) {
                        Long cachedescription = cache.get(descriptionObj);
                        if (cachedescription == null) {
                            cachedescription = io.realm.ProductDescriptionModelRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                    }
                    String realmGet$primaryImage = ((DraftProductModelKtRealmProxyInterface)object).realmGet$primaryImage();
                    if (realmGet$primaryImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.primaryImageIndex, rowIndex, realmGet$primaryImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.primaryImageIndex, rowIndex, false);
                    }
                    long facetChoiceIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.facetChoiceIdsIndex, rowIndex);
                    LinkView.nativeClear(facetChoiceIdsNativeLinkViewPtr);
                    RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$facetChoiceIds();
                    if (facetChoiceIdsList != null) {
                        for (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString facetChoiceIdsItem : facetChoiceIdsList) {
                            Long cacheItemIndexfacetChoiceIds = cache.get(facetChoiceIdsItem);
                            if (cacheItemIndexfacetChoiceIds == null) {
                                cacheItemIndexfacetChoiceIds = io.realm.RealmStringRealmProxy.insertOrUpdate(realm, facetChoiceIdsItem, cache);
                            }
                            LinkView.nativeAdd(facetChoiceIdsNativeLinkViewPtr, cacheItemIndexfacetChoiceIds.longValue());
                        }
                    }
                    String realmGet$productBundleType = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productBundleType();
                    if (realmGet$productBundleType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productBundleTypeIndex, rowIndex, realmGet$productBundleType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.productBundleTypeIndex, rowIndex, false);
                    }
                    String realmGet$subCategoryId = ((DraftProductModelKtRealmProxyInterface)object).realmGet$subCategoryId();
                    if (realmGet$subCategoryId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, false);
                    }
                    String realmGet$status = ((DraftProductModelKtRealmProxyInterface)object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$version(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.addedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$addedOn(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, ((DraftProductModelKtRealmProxyInterface)object).realmGet$updatedOn(), false);

                    com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productAttributes();
                    if (productAttributesObj != null) {
                        Long cacheproductAttributes = cache.get(productAttributesObj);
                        if (cacheproductAttributes == null) {
                            cacheproductAttributes = io.realm.ProductAttributeModelRealmProxy.insertOrUpdate(realm, productAttributesObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.productAttributesIndex, rowIndex, cacheproductAttributes, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.productAttributesIndex, rowIndex);
                    }
                    long sellerSkuListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sellerSkuListIndex, rowIndex);
                    LinkView.nativeClear(sellerSkuListNativeLinkViewPtr);
                    RealmList<DraftSellerSkuModelKt> sellerSkuListList = ((DraftProductModelKtRealmProxyInterface)object).realmGet$sellerSkuList();
                    if (sellerSkuListList != null) {
                        for (DraftSellerSkuModelKt sellerSkuListItem : sellerSkuListList) {
                            Long cacheItemIndexsellerSkuList = cache.get(sellerSkuListItem);
                            if (cacheItemIndexsellerSkuList == null) {
                                cacheItemIndexsellerSkuList = io.realm.DraftSellerSkuModelKtRealmProxy.insertOrUpdate(realm, sellerSkuListItem, cache);
                            }
                            LinkView.nativeAdd(sellerSkuListNativeLinkViewPtr, cacheItemIndexsellerSkuList.longValue());
                        }
                    }
                    String realmGet$productVisibility = ((DraftProductModelKtRealmProxyInterface)object).realmGet$productVisibility();
                    if (realmGet$productVisibility != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productVisibilityIndex, rowIndex, realmGet$productVisibility, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.productVisibilityIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. The cache, keyed by managed
     * object, makes an object reached twice map to one unmanaged copy, and records the smallest
     * depth at which it was reached.
     */
    public static com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt createDetachedCopy(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, so links one level beyond maxDepth come out as null
        // in the parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry holds the unmanaged copy and the depth it was filled at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt();
            // The cache entry is created before the fields are filled, so a cycle back to this
            // object returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 1 and reached again at depth 2 returns the
                // depth-1 copy as it is, since that copy already reaches deeper.
                return (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt)cachedObject.object;
            }
            // Reached again at a smaller depth: the existing copy is refilled below, so references
            // to it stay the same object while its links can now go deeper.
            unmanagedObject = (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt)cachedObject.object;
            // Example: first seen at depth 3, now at depth 1. minDepth becomes 1, and the links
            // are copied again with more room before maxDepth.
            cachedObject.minDepth = currentDepth;
        }
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$clientId(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$clientId());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$sellerId(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$sellerId());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$productId(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$productId());

        // Deep copy of name
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$name(io.realm.LocalizedStringModelRealmProxy.createDetachedCopy(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));
        // Deep copy of description
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$description(io.realm.ProductDescriptionModelRealmProxy.createDetachedCopy(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$description(), currentDepth + 1, maxDepth, cache));
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$primaryImage(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$primaryImage());

        // Deep copy of facetChoiceIds
        if (currentDepth == maxDepth) {
            ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$facetChoiceIds(null);
        } else {
            // The list is created and set on the copy first, then filled item by item. Each item
            // is copied one level deeper.
            RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> managedfacetChoiceIdsList = ((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$facetChoiceIds();
            RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> unmanagedfacetChoiceIdsList = new RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString>();
            ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$facetChoiceIds(unmanagedfacetChoiceIdsList);
            // Items live at nextDepth, so with maxDepth 2 and currentDepth 1 each item is copied
            // without its own links.
            int nextDepth = currentDepth + 1;
            int size = managedfacetChoiceIdsList.size();
            // The size is read once before the loop. Each managed item is copied through
            // RealmStringRealmProxy and added in order.
            for (int i = 0; i < size; i++) {
                com.mivavio.sellers.network_and_db_models.common_local_models.RealmString item = io.realm.RealmStringRealmProxy.createDetachedCopy(managedfacetChoiceIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfacetChoiceIdsList.add(item);
            }
        }
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$productBundleType(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$productBundleType());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$subCategoryId(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$subCategoryId());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$status(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$status());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$version(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$version());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$addedOn(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$addedOn());
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$updatedOn(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$updatedOn());

        // Deep copy of productAttributes
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$productAttributes(io.realm.ProductAttributeModelRealmProxy.createDetachedCopy(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$productAttributes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sellerSkuList
        if (currentDepth == maxDepth) {
            ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$sellerSkuList(null);
        } else {
            // Same procedure for the seller SKU list. At currentDepth equal to maxDepth, the
            // branch above sets the list to null instead.
            RealmList<DraftSellerSkuModelKt> managedsellerSkuListList = ((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$sellerSkuList();
            RealmList<DraftSellerSkuModelKt> unmanagedsellerSkuListList = new RealmList<DraftSellerSkuModelKt>();
            ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$sellerSkuList(unmanagedsellerSkuListList);
            int nextDepth = currentDepth + 1;
            int size = managedsellerSkuListList.size();
            for (int i = 0; i < size; i++) {
                DraftSellerSkuModelKt item = io.realm.DraftSellerSkuModelKtRealmProxy.createDetachedCopy(managedsellerSkuListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsellerSkuListList.add(item);
            }
        }
        ((DraftProductModelKtRealmProxyInterface) unmanagedObject).realmSet$productVisibility(((DraftProductModelKtRealmProxyInterface) realmObject).realmGet$productVisibility());
        // Returns the unmanaged copy; it holds no reference to the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a managed object with the values from newObject, and
     * leaves clientId unchanged. Links and list items are taken from the cache or passed through
     * copyOrUpdate with update true, so nested objects that have keys are also updated.
     */
    static com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt update(Realm realm, com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt realmObject, com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DraftProductModelKtRealmProxyInterface realmObjectTarget = (DraftProductModelKtRealmProxyInterface) realmObject;
        DraftProductModelKtRealmProxyInterface realmObjectCopy = (DraftProductModelKtRealmProxyInterface) newObject;
        // The setters run on a fully built proxy, so each write takes the managed branch and
        // checks the realm.
        realmObjectTarget.realmSet$sellerId(realmObjectCopy.realmGet$sellerId());
        realmObjectTarget.realmSet$productId(realmObjectCopy.realmGet$productId());

        com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel nameObj = realmObjectCopy.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel cachename = (com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel) cache.get(nameObj);
            if (cachename != null) {
                realmObjectTarget.realmSet$name(cachename);
            } else {
                // update true is passed, so a nested object whose key already exists is
                // overwritten as well.
                realmObjectTarget.realmSet$name(io.realm.LocalizedStringModelRealmProxy.copyOrUpdate(realm, nameObj, true, cache));
            }
        }

        com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel descriptionObj = realmObjectCopy.realmGet$description();
        if (descriptionObj == null) {
            realmObjectTarget.realmSet$description(null);
        } else {
            com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel cachedescription = (com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel) cache.get(descriptionObj);
            if (cachedescription != null) {
                realmObjectTarget.realmSet$description(cachedescription);
            } else {
                realmObjectTarget.realmSet$description(io.realm.ProductDescriptionModelRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$primaryImage(realmObjectCopy.realmGet$primaryImage());

        RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsList = realmObjectCopy.realmGet$facetChoiceIds();
        // The target's managed list is fetched before it is cleared, because the clear must act on
        // the stored list.
        RealmList<com.mivavio.sellers.network_and_db_models.common_local_models.RealmString> facetChoiceIdsRealmList = realmObjectTarget.realmGet$facetChoiceIds();
        // Cleared before the null check, so a null source list leaves the stored list empty.
        // Example: a stored list of 4 items and a source of 2 leave 2 links.
        facetChoiceIdsRealmList.clear();
        if (facetChoiceIdsList != null) {
            for (int i = 0; i < facetChoiceIdsList.size(); i++) {
                com.mivavio.sellers.network_and_db_models.common_local_models.RealmString facetChoiceIdsItem = facetChoiceIdsList.get(i);
                com.mivavio.sellers.network_and_db_models.common_local_models.RealmString cachefacetChoiceIds = (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString) cache.get(facetChoiceIdsItem);
                if (cachefacetChoiceIds != null) {
                    facetChoiceIdsRealmList.add(cachefacetChoiceIds);
                } else {
                    facetChoiceIdsRealmList.add(io.realm.RealmStringRealmProxy.copyOrUpdate(realm, facetChoiceIdsItem, true, cache));
                }
            }
        }
        realmObjectTarget.realmSet$productBundleType(realmObjectCopy.realmGet$productBundleType());
        realmObjectTarget.realmSet$subCategoryId(realmObjectCopy.realmGet$subCategoryId());
        realmObjectTarget.realmSet$status(realmObjectCopy.realmGet$status());
        // Primitives are copied as they are; a source with unset fields writes their Java
        // defaults.
        realmObjectTarget.realmSet$version(realmObjectCopy.realmGet$version());
        realmObjectTarget.realmSet$addedOn(realmObjectCopy.realmGet$addedOn());
        realmObjectTarget.realmSet$updatedOn(realmObjectCopy.realmGet$updatedOn());

        com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel productAttributesObj = realmObjectCopy.realmGet$productAttributes();
        if (productAttributesObj == null) {
            realmObjectTarget.realmSet$productAttributes(null);
        } else {
            com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel cacheproductAttributes = (com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel) cache.get(productAttributesObj);
            if (cacheproductAttributes != null) {
                realmObjectTarget.realmSet$productAttributes(cacheproductAttributes);
            } else {
                realmObjectTarget.realmSet$productAttributes(io.realm.ProductAttributeModelRealmProxy.copyOrUpdate(realm, productAttributesObj, true, cache));
            }
        }

        RealmList<DraftSellerSkuModelKt> sellerSkuListList = realmObjectCopy.realmGet$sellerSkuList();
        RealmList<DraftSellerSkuModelKt> sellerSkuListRealmList = realmObjectTarget.realmGet$sellerSkuList();
        sellerSkuListRealmList.clear();
        if (sellerSkuListList != null) {
            for (int i = 0; i < sellerSkuListList.size(); i++) {
                DraftSellerSkuModelKt sellerSkuListItem = sellerSkuListList.get(i);
                DraftSellerSkuModelKt cachesellerSkuList = (DraftSellerSkuModelKt) cache.get(sellerSkuListItem);
                if (cachesellerSkuList != null) {
                    sellerSkuListRealmList.add(cachesellerSkuList);
                } else {
                    sellerSkuListRealmList.add(io.realm.DraftSellerSkuModelKtRealmProxy.copyOrUpdate(realm, sellerSkuListItem, true, cache));
                }
            }
        }
        realmObjectTarget.realmSet$productVisibility(realmObjectCopy.realmGet$productVisibility());
        // Returns the same managed instance that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Builds a readable summary. Links show only their class name or "null", lists show only their
     * size, and strings and numbers show their values. Example:
     * "{facetChoiceIds:RealmList<RealmString>[2]}".
     */
    @Override
    public String toString() {
        // An invalid proxy, such as a deleted row or a closed realm, returns early so that none of
        // the getters below run their checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DraftProductModelKt = proxy[");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellerId:");
        stringBuilder.append(realmGet$sellerId() != null ? realmGet$sellerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Only the presence of the link is shown. The linked object's own toString is not called.
        stringBuilder.append(realmGet$name() != null ? "LocalizedStringModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "ProductDescriptionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryImage:");
        stringBuilder.append(realmGet$primaryImage() != null ? realmGet$primaryImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facetChoiceIds:");
        // Calling the getter creates the cached RealmList wrapper if it did not exist yet.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$facetChoiceIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productBundleType:");
        stringBuilder.append(realmGet$productBundleType() != null ? realmGet$productBundleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryId:");
        stringBuilder.append(realmGet$subCategoryId() != null ? realmGet$subCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        // Primitive values are appended directly and are never "null".
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedOn:");
        stringBuilder.append(realmGet$addedOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedOn:");
        stringBuilder.append(realmGet$updatedOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productAttributes:");
        stringBuilder.append(realmGet$productAttributes() != null ? "ProductAttributeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellerSkuList:");
        stringBuilder.append("RealmList<DraftSellerSkuModelKt>[").append(realmGet$sellerSkuList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productVisibility:");
        stringBuilder.append(realmGet$productVisibility() != null ? realmGet$productVisibility() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state. The copy and insert paths read the realm and row through it to
     * check ownership and find row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, so it agrees with equals. Two
     * proxies for the same row hash alike, whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the common 17/31 combining scheme. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Example: row 5 gives 5, and row 4294967297
        // gives (0x100000001 ^ 0x1), whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share the realm path, the table name
     * and the row index. Separate proxy objects for one row are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged DraftProductModelKt never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DraftProductModelKtRealmProxy aDraftProductModelKt = (DraftProductModelKtRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDraftProductModelKt.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDraftProductModelKt.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aDraftProductModelKt.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
