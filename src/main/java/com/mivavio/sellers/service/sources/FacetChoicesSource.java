/*
 * Lists facet choices under a String dependency key and also looks them up by id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;

public interface FacetChoicesSource
        extends SourceWithDependency<FacetChoice,String>, ByIdSource<FacetChoice> {
}
