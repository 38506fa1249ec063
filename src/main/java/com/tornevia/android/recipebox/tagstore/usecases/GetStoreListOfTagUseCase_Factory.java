/*
 * Supplies GetStoreListOfTagUseCase objects to Dagger: get() resolves a StoreRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, while create only
 * wraps a provider.
 */
package com.tornevia.android.recipebox.tagstore.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreListOfTagUseCase_Factory implements Factory<GetStoreListOfTagUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public GetStoreListOfTagUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoreListOfTagUseCase get() {
    // Each call builds a new use case; whether the repository object is shared between calls
    // depends on the provider given to the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetStoreListOfTagUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new GetStoreListOfTagUseCase_Factory(repositoryProvider);
  }

  public static GetStoreListOfTagUseCase newInstance(StoreRepository repository) {
    return new GetStoreListOfTagUseCase(repository);
  }
}
