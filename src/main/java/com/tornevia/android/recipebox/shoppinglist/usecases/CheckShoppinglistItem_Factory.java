/*
 * Creates CheckShoppinglistItem use cases for dependency injection. The factory stores a
 * ShoppinglistRepository provider, and each get() call asks that provider for a repository and
 * passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckShoppinglistItem_Factory implements Factory<CheckShoppinglistItem> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public CheckShoppinglistItem_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckShoppinglistItem get() {
    // The repository is requested on every call, so whether two instances share one repository
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CheckShoppinglistItem_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new CheckShoppinglistItem_Factory(repositoryProvider);
  }

  public static CheckShoppinglistItem newInstance(ShoppinglistRepository repository) {
    return new CheckShoppinglistItem(repository);
  }
}
