/*
 * Dagger factory that builds a RequestCustomFoodListOfTagUseCase from a StoreRepository provider.
 * It resolves the repository once per get() call and passes it to the use case's one-argument
 * constructor.
 */
package com.tornevia.android.recipebox.tagcustomfood.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCustomFoodListOfTagUseCase_Factory implements Factory<RequestCustomFoodListOfTagUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  /**
   * Holds the provider unresolved; no repository is requested until get() runs.
   */
  public RequestCustomFoodListOfTagUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCustomFoodListOfTagUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestCustomFoodListOfTagUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new RequestCustomFoodListOfTagUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that bypasses providers; the caller supplies the repository.
   */
  public static RequestCustomFoodListOfTagUseCase newInstance(StoreRepository repository) {
    return new RequestCustomFoodListOfTagUseCase(repository);
  }
}
