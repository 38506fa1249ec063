package com.tornevia.android.recipebox.common.data.api.model.mappers;

import dagger.internal.Factory;

/**
 * Supplies ApiTopicMapper objects for Dagger, one new mapper per get call, through one shared
 * factory returned by create.
 */
public final class ApiTopicMapper_Factory implements Factory<ApiTopicMapper> {
  @Override
  public ApiTopicMapper get() {
    return newInstance();
  }

  public static ApiTopicMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiTopicMapper newInstance() {
    return new ApiTopicMapper();
  }

  private static final class InstanceHolder {
    private static final ApiTopicMapper_Factory INSTANCE = new ApiTopicMapper_Factory();
  }
}
