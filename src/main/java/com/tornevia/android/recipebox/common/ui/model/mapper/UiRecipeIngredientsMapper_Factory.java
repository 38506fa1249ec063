/*
 * Produces UiRecipeIngredientsMapper instances for injection. Create returns a single factory held
 * in a nested class, and get delegates to newInstance, which calls the no-argument constructor
 * every time.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiRecipeIngredientsMapper_Factory implements Factory<UiRecipeIngredientsMapper> {
  @Override
  public UiRecipeIngredientsMapper get() {
    return newInstance();
  }

  public static UiRecipeIngredientsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiRecipeIngredientsMapper newInstance() {
    return new UiRecipeIngredientsMapper();
  }

  /**
   * Built on first use.
   */
  private static final class InstanceHolder {
    private static final UiRecipeIngredientsMapper_Factory INSTANCE = new UiRecipeIngredientsMapper_Factory();
  }
}
