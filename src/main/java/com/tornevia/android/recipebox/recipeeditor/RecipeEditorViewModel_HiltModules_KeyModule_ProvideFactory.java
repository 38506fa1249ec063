/*
 * Supplies the RecipeEditorViewModel key string by delegating to KeyModule.provide(), throwing if
 * that call ever yields null.
 */
package com.tornevia.android.recipebox.recipeeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the JVM initializes InstanceHolder on first access, so creation
    // happens once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipeEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
