package com.tornevia.android.recipebox.common.data.api.model.mappers;

import dagger.internal.Factory;

/**
 * Supplies ApiShoppinglistWithCountMapper objects for Dagger; get creates a new mapper on each
 * call, and create returns the same factory every time.
 */
public final class ApiShoppinglistWithCountMapper_Factory implements Factory<ApiShoppinglistWithCountMapper> {
  @Override
  public ApiShoppinglistWithCountMapper get() {
    return newInstance();
  }

  public static ApiShoppinglistWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiShoppinglistWithCountMapper newInstance() {
    return new ApiShoppinglistWithCountMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder first loads, which happens on the first create call.
     */
    private static final ApiShoppinglistWithCountMapper_Factory INSTANCE = new ApiShoppinglistWithCountMapper_Factory();
  }
}
