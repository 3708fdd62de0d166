/*
 * Stores variant parameters from category-loader JSON in Realm and queries them by id or by the
 * choices they hold. createOrUpdate writes a parameter's localized name, then rebuilds its choice
 * list by passing each choice JSON to VariantParameterChoiceService inside the same transaction.
 * The single-object lookups return null when no parameter matches. getVariantParameters returns
 * null only for an empty input list.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.VariantParameterChoiceJson;
import com.mivavio.sellers.service.categories_loader.api.models.VariantParameterJson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.List;

public class VariantParameterService {
    public static VariantParameter createOrUpdate(Realm realm, VariantParameterJson variantParameterJson) {
        return createOrUpdate(realm, variantParameterJson, false);
    }

    /**
     * With isNestedTransaction false, one transaction is opened and committed around the parameter
     * and all of its choices.
     */
    public static VariantParameter createOrUpdate(Realm realm, VariantParameterJson variantParameterJson, boolean isNestedTransaction) {
        LocalizedString localizedString = LocalizedStringService.createOrUpdate(realm, variantParameterJson.getName(), isNestedTransaction);
        VariantParameter variantParameter = realm.where(VariantParameter.class).equalTo("id", variantParameterJson.getId()).findFirst();
        if (!isNestedTransaction) {
            realm.beginTransaction();
        }
        if (variantParameter == null) {
            variantParameter = realm.createObject(VariantParameter.class);
            variantParameter.setId(variantParameterJson.getId());
        }
        List<VariantParameterChoice> parameterChoices = variantParameter.getVariantParameterChoices();
        // Clearing removes only the links, not the choice objects. The list is then refilled in
        // JSON order, so choices absent from the new JSON are unlinked but stay stored.
        parameterChoices.clear();
        List<VariantParameterChoiceJson> parameterChoiceJsons = variantParameterJson.getVariantParameterChoices();
        for (VariantParameterChoiceJson variantParameterChoiceJson : parameterChoiceJsons) {
            // Passes true because this method's transaction, or the caller's, is already open.
            VariantParameterChoice variantParameterChoice = VariantParameterChoiceService.createOrUpdate(realm, variantParameterChoiceJson, variantParameter, true);
            parameterChoices.add(variantParameterChoice);
        }
        variantParameter.setLocalizedName(localizedString);
        if (!isNestedTransaction) {
            realm.commitTransaction();
        }
        return variantParameter;
    }

    /**
     * Each parameter is written by a separate call. With false, every parameter gets its own
     * transaction, so parameters already processed stay committed if a later one throws.
     */
    public static void createOrUpdate(Realm realm, List<VariantParameterJson> variantParameterJsons, boolean isNestedTransaction) {
        for (VariantParameterJson variantParameterJson : variantParameterJsons) {
            VariantParameterService.createOrUpdate(realm, variantParameterJson, isNestedTransaction);
        }
    }

    public static RealmList<VariantParameterChoice> getVariantParameterChoices(Realm realm, String id) {
        VariantParameter variantParameter = realm.where(VariantParameter.class).equalTo("id", id).findFirst();
        if (variantParameter != null) {
            return variantParameter.getVariantParameterChoices();
        }
        return null;
    }

    public static VariantParameter getVariantParameter(Realm realm, String id) {
        // Link query: finds the first parameter whose choice list contains a choice with the given
        // id, which is the parent of that choice.
        return realm.where(VariantParameter.class).equalTo("variantParameterChoices.id", id).findFirst();
    }

    public static VariantParameter findById(Realm realm, String id) {
        return realm.where(VariantParameter.class).equalTo("id", id).findFirst();
    }

    /**
     * Builds one OR query over the choice ids; for example, ids A and B give
     * equalTo(A).or().equalTo(B). Each matching parameter is returned once, copied into a new
     * unmanaged RealmList of managed objects. An empty input returns null instead of running a
     * query.
     */
    public static RealmList<VariantParameter> getVariantParameters(Realm realm, List<VariantParameterChoice> variantParameterChoices) {
        if (variantParameterChoices.size() > 0) {
            RealmQuery<VariantParameter> query = realm.where(VariantParameter.class);
            for (int i = 0; i < variantParameterChoices.size(); ++i) {
                VariantParameterChoice choice = variantParameterChoices.get(i);
                if (i == 0) {
                    query = query.equalTo("variantParameterChoices.id", choice.getId());
                } else {
                    query = query.or().equalTo("variantParameterChoices.id", choice.getId());
                }
            }
            RealmList<VariantParameter> variantParameters = new RealmList<>();
            variantParameters.addAll(query.findAll());
            return variantParameters;
        }
        return null;
    }
}
