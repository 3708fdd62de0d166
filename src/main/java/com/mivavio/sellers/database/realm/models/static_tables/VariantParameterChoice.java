/*
 * Realm record for one choice of a VariantParameter, keyed by id, with a localized name, extra
 * info text, a tag and display details. The public getters and setters never touch the fields
 * directly. They go through the realmGet$/realmSet$ pair, which a managed Realm proxy overrides to
 * read and write the database, while an unmanaged instance just uses the plain fields. Two fields
 * are marked @Ignore and live only in memory. The IProductParameter methods read those two fields,
 * and the attribute kind is fixed in the constructor.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmObject;
import io.realm.VariantParameterChoiceRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;

public class VariantParameterChoice extends RealmObject implements IProductParameter,
        VariantParameterChoiceRealmProxyInterface {

    /**
     * Primary key, so Realm holds at most one record per id value.
     */
    @PrimaryKey
    private String id;
    private LocalizedString localizedName;

    private String additionalInfo;
    /**
     * Link to the parameter this choice belongs to, stored as a Realm object reference and null
     * when unset.
     */
    private VariantParameter variantParameter;
    private String tag;
    private DisplayDetails display;
    /**
     * Not persisted. Nothing in this class assigns the map, so getExtraParams returns null on
     * instances built here.
     */
    @Ignore
    private HashMap<String,String> extraParams;
    @Ignore
    private ProductAttribute productAttribute;

    public VariantParameterChoice() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigned here rather than stored because the field is @Ignore, so every instance,
        // managed or not, reports VARIANT_PARAMETER_CHOICE as its attribute kind.
        this.productAttribute = ProductAttribute.VARIANT_PARAMETER_CHOICE;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public LocalizedString getLocalizedName() {
        return realmGet$localizedName();
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        realmSet$localizedName(localizedName);
    }

    public String getAdditionalInfo() {
        return realmGet$additionalInfo();
    }

    public void setAdditionalInfo(String additionalInfo) {
        realmSet$additionalInfo(additionalInfo);
    }

    @Override
    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }

    @Override
    public ProductAttribute getProductAttribute() {
        return productAttribute;
    }

    public VariantParameter getVariantParameter() {
        return realmGet$variantParameter();
    }

    public void setVariantParameter(VariantParameter variantParameter) {
        realmSet$variantParameter(variantParameter);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public DisplayDetails getDisplay() {
        return realmGet$display();
    }

    public void setDisplay(DisplayDetails display) {
        realmSet$display(display);
    }

    /**
     * The realmGet$/realmSet$ methods below are the only place the fields are read or written.
     * Keep the getters and setters above routed through them, or managed objects would read the
     * empty Java fields instead of the stored data.
     */
    @Override
    public String realmGet$additionalInfo() {
        return additionalInfo;
    }

    @Override
    public DisplayDetails realmGet$display() {
        return display;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public LocalizedString realmGet$localizedName() {
        return localizedName;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public VariantParameter realmGet$variantParameter() {
        return variantParameter;
    }

    @Override
    public void realmSet$additionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public void realmSet$display(DisplayDetails display) {
        this.display = display;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$localizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$variantParameter(VariantParameter variantParameter) {
        this.variantParameter = variantParameter;
    }

}
