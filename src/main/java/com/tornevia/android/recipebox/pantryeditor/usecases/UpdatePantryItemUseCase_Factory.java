/*
 * Supplies UpdatePantryItemUseCase objects to the dependency graph. get pulls a PantryRepository
 * from the stored provider and hands it to newInstance, which calls the constructor; create is the
 * static entry point that wraps a provider.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePantryItemUseCase_Factory implements Factory<UpdatePantryItemUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public UpdatePantryItemUseCase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePantryItemUseCase get() {
    // The provider is queried on each call rather than when the factory is built, so the
    // repository is resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePantryItemUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new UpdatePantryItemUseCase_Factory(repositoryProvider);
  }

  public static UpdatePantryItemUseCase newInstance(PantryRepository repository) {
    return new UpdatePantryItemUseCase(repository);
  }
}
