/*
 * Dagger factory that produces GetPantryItems objects backed by a PantryRepository. It takes the
 * repository from its provider on every get() call, so each call yields a new use case instance.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPantryItems_Factory implements Factory<GetPantryItems> {
  private final Provider<PantryRepository> repositoryProvider;

  public GetPantryItems_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPantryItems get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPantryItems_Factory create(Provider<PantryRepository> repositoryProvider) {
    return new GetPantryItems_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetPantryItems newInstance(PantryRepository repository) {
    return new GetPantryItems(repository);
  }
}
