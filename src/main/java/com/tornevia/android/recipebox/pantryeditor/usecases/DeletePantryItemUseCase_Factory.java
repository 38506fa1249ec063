/*
 * Supplies DeletePantryItemUseCase objects to the dependency graph. get pulls a PantryRepository
 * from the stored provider and hands it to newInstance, which calls the constructor; create is the
 * static entry point that wraps a provider.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePantryItemUseCase_Factory implements Factory<DeletePantryItemUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public DeletePantryItemUseCase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePantryItemUseCase get() {
    // The provider is queried on each call rather than when the factory is built, so the
    // repository is resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static DeletePantryItemUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new DeletePantryItemUseCase_Factory(repositoryProvider);
  }

  public static DeletePantryItemUseCase newInstance(PantryRepository repository) {
    return new DeletePantryItemUseCase(repository);
  }
}
