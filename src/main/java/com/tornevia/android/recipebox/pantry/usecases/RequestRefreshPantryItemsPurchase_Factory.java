/*
 * Hands out RequestRefreshPantryItemsPurchase use cases bound to a PantryRepository. get()
 * resolves the repository through its provider and delegates construction to newInstance, which
 * callers with an existing repository can also use directly.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRefreshPantryItemsPurchase_Factory implements Factory<RequestRefreshPantryItemsPurchase> {
  private final Provider<PantryRepository> repositoryProvider;

  public RequestRefreshPantryItemsPurchase_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRefreshPantryItemsPurchase get() {
    // Whether successive use cases share one repository depends on how that provider is scoped,
    // since this factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static RequestRefreshPantryItemsPurchase_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new RequestRefreshPantryItemsPurchase_Factory(repositoryProvider);
  }

  public static RequestRefreshPantryItemsPurchase newInstance(PantryRepository repository) {
    return new RequestRefreshPantryItemsPurchase(repository);
  }
}
