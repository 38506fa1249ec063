/*
 * Exposes KeyModule's key string as a Factory for the graph. Every caller of create gets the same
 * stateless instance.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(CollectionRecipesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily, on first use of create, and JVM class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CollectionRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
