/*
 * Works like SimpleSource, except that a dependency value scopes both the count and the lookup by
 * position.
 */
package com.mivavio.sellers.service.sources;

public interface SourceWithDependency<R,D> {

    int getCount(D d);

    R itemAtPosition(D d, int position);
}
