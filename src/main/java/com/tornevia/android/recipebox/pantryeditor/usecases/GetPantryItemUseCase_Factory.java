/*
 * Supplies GetPantryItemUseCase objects to the dependency graph. get pulls a PantryRepository from
 * the stored provider and passes it to newInstance, which calls the constructor; create is the
 * static entry point that wraps a provider.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPantryItemUseCase_Factory implements Factory<GetPantryItemUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public GetPantryItemUseCase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPantryItemUseCase get() {
    // The provider is queried on each call rather than at construction, so the repository is
    // resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static GetPantryItemUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new GetPantryItemUseCase_Factory(repositoryProvider);
  }

  public static GetPantryItemUseCase newInstance(PantryRepository repository) {
    return new GetPantryItemUseCase(repository);
  }
}
