/*
 * Builds UiPantryMapper instances for Dagger. One shared factory serves all callers, and get never
 * reuses a mapper.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiPantryMapper_Factory implements Factory<UiPantryMapper> {
  @Override
  public UiPantryMapper get() {
    return newInstance();
  }

  public static UiPantryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static path that creates the mapper without going through the factory object.
   */
  public static UiPantryMapper newInstance() {
    return new UiPantryMapper();
  }

  private static final class InstanceHolder {
    private static final UiPantryMapper_Factory INSTANCE = new UiPantryMapper_Factory();
  }
}
