/*
 * Exposes the AddToCollectionViewModel key string from KeyModule as a Dagger Factory. The create
 * method returns the single instance held by InstanceHolder, which the JVM initializes on first
 * access. The provide method passes the module's result through checkNotNullFromProvides, so a
 * null key fails at once instead of entering the set.
 */
package com.tornevia.android.recipebox.addtocollection.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddToCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddToCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddToCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
