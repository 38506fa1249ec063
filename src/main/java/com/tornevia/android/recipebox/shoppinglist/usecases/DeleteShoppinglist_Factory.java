/*
 * Builds DeleteShoppinglist instances on demand. The stored repository provider is consulted in
 * get(), and the repository it returns goes straight into newInstance, which calls the
 * constructor.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteShoppinglist_Factory implements Factory<DeleteShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public DeleteShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteShoppinglist get() {
    // Each call yields a new use case object, even when the provider returns the same repository
    // every time.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteShoppinglist_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new DeleteShoppinglist_Factory(repositoryProvider);
  }

  public static DeleteShoppinglist newInstance(ShoppinglistRepository repository) {
    return new DeleteShoppinglist(repository);
  }
}
