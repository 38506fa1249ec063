/*
 * Builds RequestDefaultStoreListUseCase objects for Dagger from a stored Provider of
 * StoreRepository. The provider is not consulted until get() is called.
 */
package com.tornevia.android.recipebox.storemodalselector.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDefaultStoreListUseCase_Factory implements Factory<RequestDefaultStoreListUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public RequestDefaultStoreListUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDefaultStoreListUseCase get() {
    // Every call creates a new use case around whatever repository the provider returns, so the
    // repository's scope decides whether use cases share one.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDefaultStoreListUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new RequestDefaultStoreListUseCase_Factory(repositoryProvider);
  }

  public static RequestDefaultStoreListUseCase newInstance(StoreRepository repository) {
    return new RequestDefaultStoreListUseCase(repository);
  }
}
