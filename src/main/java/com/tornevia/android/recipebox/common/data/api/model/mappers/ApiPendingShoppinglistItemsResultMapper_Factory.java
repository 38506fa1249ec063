package com.tornevia.android.recipebox.common.data.api.model.mappers;

import dagger.internal.Factory;

/**
 * Supplies ApiPendingShoppinglistItemsResultMapper objects for Dagger; the mapper takes no
 * dependencies, so get just calls newInstance, and create hands back the one factory held by
 * InstanceHolder.
 */
public final class ApiPendingShoppinglistItemsResultMapper_Factory implements Factory<ApiPendingShoppinglistItemsResultMapper> {
  @Override
  public ApiPendingShoppinglistItemsResultMapper get() {
    return newInstance();
  }

  public static ApiPendingShoppinglistItemsResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPendingShoppinglistItemsResultMapper newInstance() {
    return new ApiPendingShoppinglistItemsResultMapper();
  }

  private static final class InstanceHolder {
    private static final ApiPendingShoppinglistItemsResultMapper_Factory INSTANCE = new ApiPendingShoppinglistItemsResultMapper_Factory();
  }
}
