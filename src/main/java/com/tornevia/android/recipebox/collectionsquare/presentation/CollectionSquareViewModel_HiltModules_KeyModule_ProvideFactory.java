/*
 * Exposes KeyModule.provide as a Dagger Factory of String and shares one factory object between
 * all callers.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads only on the first create call, so Java class initialization builds the
    // single factory then, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(CollectionSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
