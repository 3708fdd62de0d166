/*
 * Supplies new ProductLocalSourceImpl objects, which need no dependencies, so a single shared
 * factory instance serves every create call while get still builds a new object each time.
 */
package com.mivavio.sellers.network_and_db_models.product.local;

import dagger.internal.Factory;

public final class ProductLocalSourceImpl_Factory implements Factory<ProductLocalSourceImpl> {
  private static final ProductLocalSourceImpl_Factory INSTANCE =
      new ProductLocalSourceImpl_Factory();

  @Override
  public ProductLocalSourceImpl get() {
    return new ProductLocalSourceImpl();
  }

  public static ProductLocalSourceImpl_Factory create() {
    return INSTANCE;
  }
}
