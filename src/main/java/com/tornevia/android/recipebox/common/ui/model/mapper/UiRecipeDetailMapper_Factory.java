/*
 * Supplies UiRecipeDetailMapper objects. The factory holds no fields, so create can hand out one
 * shared copy, and get builds a new mapper per call.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiRecipeDetailMapper_Factory implements Factory<UiRecipeDetailMapper> {
  @Override
  public UiRecipeDetailMapper get() {
    return newInstance();
  }

  public static UiRecipeDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiRecipeDetailMapper newInstance() {
    return new UiRecipeDetailMapper();
  }

  /**
   * Lazy, thread-safe singleton holder.
   */
  private static final class InstanceHolder {
    private static final UiRecipeDetailMapper_Factory INSTANCE = new UiRecipeDetailMapper_Factory();
  }
}
