/*
 * The base list contract: a count of items, and the item found at a given position.
 */
package com.mivavio.sellers.service.sources;

public interface SimpleSource<S> {

    int getCount();

    S itemAtPosition(int position);
}
