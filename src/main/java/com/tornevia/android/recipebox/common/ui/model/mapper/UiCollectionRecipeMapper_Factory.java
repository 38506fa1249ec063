/*
 * Provides UiCollectionRecipeMapper to Dagger. The factory carries no state, so one instance is
 * shared, while each get returns a newly built mapper.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiCollectionRecipeMapper_Factory implements Factory<UiCollectionRecipeMapper> {
  @Override
  public UiCollectionRecipeMapper get() {
    return newInstance();
  }

  public static UiCollectionRecipeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCollectionRecipeMapper newInstance() {
    return new UiCollectionRecipeMapper();
  }

  /**
   * The JVM initialises this on first access and makes that initialisation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UiCollectionRecipeMapper_Factory INSTANCE = new UiCollectionRecipeMapper_Factory();
  }
}
