/*
 * Supplies UiCollectionMapper objects to Dagger through one shared factory, and every get call
 * builds a fresh mapper.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiCollectionMapper_Factory implements Factory<UiCollectionMapper> {
  @Override
  public UiCollectionMapper get() {
    return newInstance();
  }

  public static UiCollectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCollectionMapper newInstance() {
    return new UiCollectionMapper();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final UiCollectionMapper_Factory INSTANCE = new UiCollectionMapper_Factory();
  }
}
