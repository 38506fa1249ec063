/*
 * Creates RequestGetMe objects for Dagger by resolving a CommonRepository from its Provider and
 * handing it to the RequestGetMe constructor.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestGetMe_Factory implements Factory<RequestGetMe> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestGetMe_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestGetMe get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestGetMe_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestGetMe_Factory(repositoryProvider);
  }

  /**
   * Static so that callers already holding a repository can build the use case directly, without a
   * provider or factory instance.
   */
  public static RequestGetMe newInstance(CommonRepository repository) {
    return new RequestGetMe(repository);
  }
}
