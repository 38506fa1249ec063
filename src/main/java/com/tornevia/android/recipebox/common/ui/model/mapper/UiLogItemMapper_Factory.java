/*
 * Factory for UiLogItemMapper: create returns one lazily built shared factory, and get constructs
 * a new mapper each time it runs.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper;

import dagger.internal.Factory;

public final class UiLogItemMapper_Factory implements Factory<UiLogItemMapper> {
  @Override
  public UiLogItemMapper get() {
    return newInstance();
  }

  public static UiLogItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The mapper needs no dependencies, so the factory stores no providers.
   */
  public static UiLogItemMapper newInstance() {
    return new UiLogItemMapper();
  }

  private static final class InstanceHolder {
    private static final UiLogItemMapper_Factory INSTANCE = new UiLogItemMapper_Factory();
  }
}
