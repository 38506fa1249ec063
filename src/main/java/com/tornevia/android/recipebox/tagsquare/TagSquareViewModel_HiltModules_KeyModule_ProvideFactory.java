/*
 * Dagger factory for KeyModule's key string. create hands out one shared instance from
 * InstanceHolder, and provide rejects a null result through checkNotNullFromProvides.
 */
package com.tornevia.android.recipebox.tagsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class only on first access, so the shared instance is built on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final TagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
