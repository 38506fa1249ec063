/*
 * Supplies RequestSearchFoodUseCase instances from a StoreRepository provider: get fetches the
 * repository and hands it to newInstance, which calls the use case constructor.
 */
package com.tornevia.android.recipebox.searchfood.usecase;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchFoodUseCase_Factory implements Factory<RequestSearchFoodUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public RequestSearchFoodUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchFoodUseCase get() {
    // The repository is requested on every call rather than stored, so the use case gets whatever
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchFoodUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new RequestSearchFoodUseCase_Factory(repositoryProvider);
  }

  public static RequestSearchFoodUseCase newInstance(StoreRepository repository) {
    return new RequestSearchFoodUseCase(repository);
  }
}
