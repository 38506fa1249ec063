/*
 * Produces SetDefaultShoppinglist use cases for dependency injection. The repository provider
 * passed to the constructor or to create is resolved on every get() call, and the repository it
 * returns is handed to newInstance.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDefaultShoppinglist_Factory implements Factory<SetDefaultShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public SetDefaultShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDefaultShoppinglist get() {
    // A new SetDefaultShoppinglist is returned each time. Any sharing of the underlying repository
    // comes from the provider, not from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SetDefaultShoppinglist_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new SetDefaultShoppinglist_Factory(repositoryProvider);
  }

  public static SetDefaultShoppinglist newInstance(ShoppinglistRepository repository) {
    return new SetDefaultShoppinglist(repository);
  }
}
