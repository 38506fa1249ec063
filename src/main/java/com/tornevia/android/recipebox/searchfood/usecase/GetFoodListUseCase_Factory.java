/*
 * Builds GetFoodListUseCase objects from a StoreRepository provider: get reads the provider at
 * call time and passes the result to newInstance, and create and newInstance let callers build the
 * factory or a use case directly.
 */
package com.tornevia.android.recipebox.searchfood.usecase;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodListUseCase_Factory implements Factory<GetFoodListUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public GetFoodListUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFoodListUseCase get() {
    // Each call constructs a new use case, so this factory never hands out a shared instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetFoodListUseCase_Factory create(Provider<StoreRepository> repositoryProvider) {
    return new GetFoodListUseCase_Factory(repositoryProvider);
  }

  public static GetFoodListUseCase newInstance(StoreRepository repository) {
    return new GetFoodListUseCase(repository);
  }
}
