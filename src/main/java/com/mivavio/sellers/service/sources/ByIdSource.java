/*
 * Looks up any HasId model by its string id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.base.HasId;

public interface ByIdSource<M extends HasId> {
    M byId(String id);
}
