/*
 * Supplies the FirebaseInstanceId by calling AppModule.providesFirebaseInstanceId each time get
 * runs, with no stored result in this class. If the module returns null, checkNotNull throws a
 * NullPointerException with the shown message. The static proxy makes the same checked call on a
 * supplied module instance.
 */
package com.mivavio.sellers.dagger;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseInstanceIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return Preconditions.checkNotNull(
        module.providesFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesFirebaseInstanceIdFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstanceId proxyProvidesFirebaseInstanceId(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
