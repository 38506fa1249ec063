/*
 * Makes RequestUpdatePantryItemQuantityUseCase objects for Dagger, each built around a
 * PantryRepository from the stored provider, in the same shape as the other pantry use case
 * factories.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdatePantryItemQuantityUseCase_Factory implements Factory<RequestUpdatePantryItemQuantityUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public RequestUpdatePantryItemQuantityUseCase_Factory(
      Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdatePantryItemQuantityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdatePantryItemQuantityUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new RequestUpdatePantryItemQuantityUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, skipping the provider; get()
   * routes through here, so both paths construct the object the same way.
   */
  public static RequestUpdatePantryItemQuantityUseCase newInstance(PantryRepository repository) {
    return new RequestUpdatePantryItemQuantityUseCase(repository);
  }
}
