/*
 * Creates RequestDeletePantryItems use cases for Dagger, deferring the PantryRepository lookup
 * until get(). The repository is therefore resolved per request rather than when the factory is
 * wired.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeletePantryItems_Factory implements Factory<RequestDeletePantryItems> {
  private final Provider<PantryRepository> repositoryProvider;

  /**
   * The provider is stored unchecked, so a null one fails only once get() calls it.
   */
  public RequestDeletePantryItems_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeletePantryItems get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeletePantryItems_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new RequestDeletePantryItems_Factory(repositoryProvider);
  }

  public static RequestDeletePantryItems newInstance(PantryRepository repository) {
    return new RequestDeletePantryItems(repository);
  }
}
