/*
 * Creates UiCustomFoodMapper instances on demand. Both get and newInstance call the no-argument
 * constructor, so nothing is cached between calls.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiCustomFoodMapper_Factory implements Factory<UiCustomFoodMapper> {
  @Override
  public UiCustomFoodMapper get() {
    return newInstance();
  }

  /**
   * Always hands back the same stateless factory from the holder.
   */
  public static UiCustomFoodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCustomFoodMapper newInstance() {
    return new UiCustomFoodMapper();
  }

  private static final class InstanceHolder {
    private static final UiCustomFoodMapper_Factory INSTANCE = new UiCustomFoodMapper_Factory();
  }
}
