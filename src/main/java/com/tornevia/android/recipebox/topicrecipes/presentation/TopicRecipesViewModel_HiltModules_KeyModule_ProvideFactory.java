/*
 * Serves TopicRecipesViewModel's key string to Dagger by delegating to KeyModule.provide and
 * checking the result for null.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates lazily when InstanceHolder is
    // first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicRecipesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopicRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
