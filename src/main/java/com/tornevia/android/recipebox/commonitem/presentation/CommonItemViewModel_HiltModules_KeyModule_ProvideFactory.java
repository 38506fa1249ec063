/*
 * Supplies the CommonItemViewModel key string from KeyModule as a Dagger Factory. create always
 * returns one shared instance, held in a nested holder class that the JVM initializes on first
 * use. get and provide both go through checkNotNullFromProvides, which throws if the provided
 * value is null.
 */
package com.tornevia.android.recipebox.commonitem.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
