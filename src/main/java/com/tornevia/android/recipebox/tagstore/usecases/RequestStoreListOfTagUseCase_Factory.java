/*
 * Supplies RequestStoreListOfTagUseCase objects to Dagger: get() asks the stored provider for a
 * StoreRepository and passes it to newInstance, which calls the constructor, while create only
 * wraps the provider.
 */
package com.tornevia.android.recipebox.tagstore.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStoreListOfTagUseCase_Factory implements Factory<RequestStoreListOfTagUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public RequestStoreListOfTagUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestStoreListOfTagUseCase get() {
    // No instance is kept in this factory, so every get() returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static RequestStoreListOfTagUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new RequestStoreListOfTagUseCase_Factory(repositoryProvider);
  }

  public static RequestStoreListOfTagUseCase newInstance(StoreRepository repository) {
    return new RequestStoreListOfTagUseCase(repository);
  }
}
