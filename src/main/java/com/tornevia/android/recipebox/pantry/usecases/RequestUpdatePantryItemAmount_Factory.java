/*
 * Builds RequestUpdatePantryItemAmount for Dagger from a PantryRepository provider. It resolves
 * the repository lazily inside get() and routes through newInstance, so injected and manual
 * construction take the same path.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdatePantryItemAmount_Factory implements Factory<RequestUpdatePantryItemAmount> {
  private final Provider<PantryRepository> repositoryProvider;

  public RequestUpdatePantryItemAmount_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdatePantryItemAmount get() {
    // A new use case is returned on every call; this factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdatePantryItemAmount_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new RequestUpdatePantryItemAmount_Factory(repositoryProvider);
  }

  public static RequestUpdatePantryItemAmount newInstance(PantryRepository repository) {
    return new RequestUpdatePantryItemAmount(repository);
  }
}
