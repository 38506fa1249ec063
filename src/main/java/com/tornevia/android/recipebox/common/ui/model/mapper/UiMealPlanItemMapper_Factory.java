/*
 * Lets Dagger obtain UiMealPlanItemMapper objects. The stateless factory is a lazily created
 * singleton, and every get yields a separate mapper.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiMealPlanItemMapper_Factory implements Factory<UiMealPlanItemMapper> {
  @Override
  public UiMealPlanItemMapper get() {
    return newInstance();
  }

  public static UiMealPlanItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiMealPlanItemMapper newInstance() {
    return new UiMealPlanItemMapper();
  }

  /**
   * Loaded when create first reads INSTANCE, which delays building the factory.
   */
  private static final class InstanceHolder {
    private static final UiMealPlanItemMapper_Factory INSTANCE = new UiMealPlanItemMapper_Factory();
  }
}
