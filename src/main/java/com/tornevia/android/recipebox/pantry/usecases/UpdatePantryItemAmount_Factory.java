/*
 * Builds UpdatePantryItemAmount use cases around a PantryRepository, with get() fetching the
 * repository from its provider and newInstance performing the actual construction.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePantryItemAmount_Factory implements Factory<UpdatePantryItemAmount> {
  private final Provider<PantryRepository> repositoryProvider;

  public UpdatePantryItemAmount_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePantryItemAmount get() {
    // If the provider throws while resolving the repository, the exception propagates out of get()
    // and no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePantryItemAmount_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new UpdatePantryItemAmount_Factory(repositoryProvider);
  }

  public static UpdatePantryItemAmount newInstance(PantryRepository repository) {
    return new UpdatePantryItemAmount(repository);
  }
}
