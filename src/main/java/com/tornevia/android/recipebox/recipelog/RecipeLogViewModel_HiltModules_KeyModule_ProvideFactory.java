/*
 * Gives Dagger the RecipeLogViewModel key string as a Factory. create returns one shared instance,
 * and provide delegates to KeyModule.provide and rejects a null result.
 */
package com.tornevia.android.recipebox.recipelog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipeLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first reads it, and the JVM's class
   * initialisation keeps it to a single object.
   */
  private static final class InstanceHolder {
    private static final RecipeLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
