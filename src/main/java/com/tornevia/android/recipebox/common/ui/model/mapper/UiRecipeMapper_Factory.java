/*
 * Gives Dagger UiRecipeMapper instances: the factory is a stateless singleton, and each get
 * returns a new mapper rather than a cached one.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiRecipeMapper_Factory implements Factory<UiRecipeMapper> {
  @Override
  public UiRecipeMapper get() {
    return newInstance();
  }

  public static UiRecipeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiRecipeMapper newInstance() {
    return new UiRecipeMapper();
  }

  /**
   * Created on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UiRecipeMapper_Factory INSTANCE = new UiRecipeMapper_Factory();
  }
}
