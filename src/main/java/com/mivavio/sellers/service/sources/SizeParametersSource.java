/*
 * Lists variant parameter choices under a String key and also looks them up by id, in the same
 * shape as VariantParameterChoiceSource.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;

public interface SizeParametersSource
        extends SourceWithDependency<VariantParameterChoice,String>, ByIdSource<VariantParameterChoice> {
}
