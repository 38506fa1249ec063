/*
 * Produces GetPantryItemsUseCase objects for Dagger by handing a PantryRepository from the stored
 * provider to the use case constructor.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPantryItemsUseCase_Factory implements Factory<GetPantryItemsUseCase> {
  private final Provider<PantryRepository> repositoryProvider;

  public GetPantryItemsUseCase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPantryItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and the constructor are equivalent; neither touches the provider, so the repository is
   * only resolved when get() runs.
   */
  public static GetPantryItemsUseCase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new GetPantryItemsUseCase_Factory(repositoryProvider);
  }

  public static GetPantryItemsUseCase newInstance(PantryRepository repository) {
    return new GetPantryItemsUseCase(repository);
  }
}
