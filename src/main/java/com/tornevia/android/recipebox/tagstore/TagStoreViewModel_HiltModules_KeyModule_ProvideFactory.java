/*
 * Exposes KeyModule's class-name key as a Dagger Factory of String; create hands back one shared
 * instance held in a lazily initialized holder class, and both get and provide return the key
 * after a null check.
 */
package com.tornevia.android.recipebox.tagstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagStoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TagStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
