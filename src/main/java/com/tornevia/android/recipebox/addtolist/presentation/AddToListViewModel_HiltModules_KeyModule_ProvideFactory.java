/*
 * Exposes the AddToListViewModel key string from KeyModule as a Dagger Factory. The create method
 * returns one shared instance from InstanceHolder, which the JVM initializes on first use. The
 * provide method wraps the module call in checkNotNullFromProvides, so a null key fails
 * immediately.
 */
package com.tornevia.android.recipebox.addtolist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddToListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddToListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddToListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
