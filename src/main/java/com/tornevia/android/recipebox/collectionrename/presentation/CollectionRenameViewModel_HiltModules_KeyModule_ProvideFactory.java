/*
 * Wraps KeyModule's key string in a Factory for the graph. Every caller of create shares one
 * stateless instance.
 */
package com.tornevia.android.recipebox.collectionrename.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionRenameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionRenameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method yields null, which keeps a null key out of the set.
    return Preconditions.checkNotNullFromProvides(CollectionRenameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating the single instance until create is first called, and relies
   * on JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final CollectionRenameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionRenameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
