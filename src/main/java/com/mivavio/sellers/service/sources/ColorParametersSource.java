/*
 * Lists VariantParameterChoice values through a String-keyed SourceWithDependency, and also finds
 * them by id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;

public interface ColorParametersSource extends SourceWithDependency<VariantParameterChoice, String>, ByIdSource<VariantParameterChoice> {
}
