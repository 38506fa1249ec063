/*
 * Builds GetDefaultStoreListUseCase objects for Dagger from a stored Provider of StoreRepository.
 * Nothing is fetched until get() runs.
 */
package com.tornevia.android.recipebox.storemodalselector.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultStoreListUseCase_Factory implements Factory<GetDefaultStoreListUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public GetDefaultStoreListUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultStoreListUseCase get() {
    // Each call asks the provider for a repository and builds a new use case, so whether
    // repositories are shared depends only on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultStoreListUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new GetDefaultStoreListUseCase_Factory(repositoryProvider);
  }

  public static GetDefaultStoreListUseCase newInstance(StoreRepository repository) {
    return new GetDefaultStoreListUseCase(repository);
  }
}
