/*
 * Supplies the CollectionHomeViewModel key string as a stateless Factory. create() returns one
 * shared instance, which the holder class builds lazily on first use. Every get() returns the
 * KeyModule constant after a null check that fails only if provide() returns null.
 */
package com.tornevia.android.recipebox.collectionhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
