/*
 * Creates DeletePantryItemsUseCase objects for Dagger, each wrapping a PantryRepository taken from
 * the held provider.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePantryItemsUseCase_Factory implements Factory<DeletePantryItemsUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public DeletePantryItemsUseCase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Queries the repository provider on every call, then builds a new use case through newInstance,
   * which callers can also use directly when they already hold a repository.
   */
  @Override
  public DeletePantryItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePantryItemsUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new DeletePantryItemsUseCase_Factory(repositoryProvider);
  }

  public static DeletePantryItemsUseCase newInstance(PantryRepository repository) {
    return new DeletePantryItemsUseCase(repository);
  }
}
