/*
 * Builds RequestPantryItemsUseCase objects for Dagger around a PantryRepository drawn from the
 * held provider.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPantryItemsUseCase_Factory implements Factory<RequestPantryItemsUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public RequestPantryItemsUseCase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A fresh use case is made per call; whether the repository inside is shared depends on the
   * provider's binding, not on this factory.
   */
  @Override
  public RequestPantryItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestPantryItemsUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new RequestPantryItemsUseCase_Factory(repositoryProvider);
  }

  public static RequestPantryItemsUseCase newInstance(PantryRepository repository) {
    return new RequestPantryItemsUseCase(repository);
  }
}
