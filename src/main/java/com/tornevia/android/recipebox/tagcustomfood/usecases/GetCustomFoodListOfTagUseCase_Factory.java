/*
 * Dagger factory that builds a GetCustomFoodListOfTagUseCase from a StoreRepository provider. It
 * resolves the repository once per get() call and passes it to the use case's one-argument
 * constructor.
 */
package com.tornevia.android.recipebox.tagcustomfood.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomFoodListOfTagUseCase_Factory implements Factory<GetCustomFoodListOfTagUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  /**
   * Holds the provider unresolved; no repository is requested until get() runs.
   */
  public GetCustomFoodListOfTagUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomFoodListOfTagUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomFoodListOfTagUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new GetCustomFoodListOfTagUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that bypasses providers; the caller supplies the repository.
   */
  public static GetCustomFoodListOfTagUseCase newInstance(StoreRepository repository) {
    return new GetCustomFoodListOfTagUseCase(repository);
  }
}
