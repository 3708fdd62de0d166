/*
 * Lists facets under a String key and can also look up a facet by its id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;

public interface FacetsSource
        extends SourceWithDependency<Facet,String>, ByIdSource<Facet> {
}
