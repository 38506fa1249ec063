/*
 * Supplies ApiCommonItemMapper objects for Dagger; each get call builds a new mapper with the
 * no-argument constructor, while create returns one shared factory.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiCommonItemMapper_Factory implements Factory<ApiCommonItemMapper> {
  @Override
  public ApiCommonItemMapper get() {
    return newInstance();
  }

  public static ApiCommonItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCommonItemMapper newInstance() {
    return new ApiCommonItemMapper();
  }

  private static final class InstanceHolder {
    private static final ApiCommonItemMapper_Factory INSTANCE = new ApiCommonItemMapper_Factory();
  }
}
