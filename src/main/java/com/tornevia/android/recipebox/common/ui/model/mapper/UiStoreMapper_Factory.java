/*
 * Creates UiStoreMapper objects for Dagger. One shared factory instance is reused, while each get
 * constructs a fresh mapper.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiStoreMapper_Factory implements Factory<UiStoreMapper> {
  @Override
  public UiStoreMapper get() {
    return newInstance();
  }

  public static UiStoreMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly, without the factory.
   */
  public static UiStoreMapper newInstance() {
    return new UiStoreMapper();
  }

  private static final class InstanceHolder {
    private static final UiStoreMapper_Factory INSTANCE = new UiStoreMapper_Factory();
  }
}
