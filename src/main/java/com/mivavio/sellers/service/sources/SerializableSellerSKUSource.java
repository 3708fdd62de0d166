/*
 * Reports separately whether size applies and whether capacity applies.
 */
package com.mivavio.sellers.service.sources;

public interface SerializableSellerSKUSource {

    boolean hasSize();

    boolean hasCapacity();
}
