/*
 * Exposes the CHIViewModel key string from KeyModule as a Dagger factory. The factory holds no
 * state, so one shared instance is created lazily through the holder class. Both get() and
 * provide() fail through the Preconditions check if the string is null.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CHIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CHIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CHIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CHIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CHIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
