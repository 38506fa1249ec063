/*
 * Exposes the CreateShoppinglistViewModel key string from KeyModule as a Dagger factory. The
 * factory holds no state, so one shared instance is created lazily through the holder class. get()
 * and provide() both pass the string through the Preconditions null check, which fails if
 * KeyModule.provide() ever returns null.
 */
package com.tornevia.android.recipebox.createshoppinglist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateShoppinglistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
