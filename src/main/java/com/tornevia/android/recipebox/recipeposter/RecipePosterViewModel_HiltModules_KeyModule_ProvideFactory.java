/*
 * Gives Dagger the RecipePosterViewModel key string as a Factory. create returns one shared
 * instance, and provide delegates to KeyModule.provide and rejects a null result.
 */
package com.tornevia.android.recipebox.recipeposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipePosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipePosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipePosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first reads it, and the JVM's class
   * initialisation keeps it to one object.
   */
  private static final class InstanceHolder {
    private static final RecipePosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipePosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
