/*
 * Supplies the CommonItemEditorViewModel key string from KeyModule as a Dagger Factory. create
 * always returns the single instance kept in a nested holder class, which the JVM initializes on
 * first access. Both get and provide pass the value through checkNotNullFromProvides, which throws
 * if it is null.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonItemEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonItemEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonItemEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonItemEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonItemEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
