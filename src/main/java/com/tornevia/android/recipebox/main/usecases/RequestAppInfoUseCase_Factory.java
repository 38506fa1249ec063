/*
 * Builds RequestAppInfoUseCase objects for dependency injection. get() takes a CommonRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. The static
 * create method wraps a provider in a new factory.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAppInfoUseCase_Factory implements Factory<RequestAppInfoUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestAppInfoUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAppInfoUseCase get() {
    // Each call asks the provider again and builds a new use case, so repeated calls share a
    // repository only if the provider returns one.
    return newInstance(repositoryProvider.get());
  }

  public static RequestAppInfoUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestAppInfoUseCase_Factory(repositoryProvider);
  }

  public static RequestAppInfoUseCase newInstance(CommonRepository repository) {
    return new RequestAppInfoUseCase(repository);
  }
}
