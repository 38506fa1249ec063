package com.tornevia.android.recipebox.common.data.api.model.mappers;

import dagger.internal.Factory;

/**
 * Supplies ApiDailyStatisticMapper objects for Dagger, building a new one on every get call; the
 * factory itself is a single lazily created instance.
 */
public final class ApiDailyStatisticMapper_Factory implements Factory<ApiDailyStatisticMapper> {
  @Override
  public ApiDailyStatisticMapper get() {
    return newInstance();
  }

  public static ApiDailyStatisticMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiDailyStatisticMapper newInstance() {
    return new ApiDailyStatisticMapper();
  }

  private static final class InstanceHolder {
    private static final ApiDailyStatisticMapper_Factory INSTANCE = new ApiDailyStatisticMapper_Factory();
  }
}
