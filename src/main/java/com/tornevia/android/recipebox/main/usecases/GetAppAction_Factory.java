/*
 * Builds GetAppAction objects on demand by taking a CommonRepository from the held Provider and
 * passing it to the GetAppAction constructor.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppAction_Factory implements Factory<GetAppAction> {
  private final Provider<CommonRepository> repositoryProvider;

  public GetAppAction_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppAction get() {
    // The provider is asked again on every call, so a fresh GetAppAction is made each time, and
    // how it is scoped decides whether those objects share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetAppAction_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new GetAppAction_Factory(repositoryProvider);
  }

  public static GetAppAction newInstance(CommonRepository repository) {
    return new GetAppAction(repository);
  }
}
