/*
 * Supplies ImportLinkViewModel's key string to Dagger through one shared factory instance,
 * delegating to KeyModule.provide() with a null check.
 */
package com.tornevia.android.recipebox.importlink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ImportLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the shared instance lazily, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
