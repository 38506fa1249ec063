/*
 * Makes GetShoppinglist use cases for the injection graph. get() takes a ShoppinglistRepository
 * from the held provider and passes it to newInstance to construct the use case.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppinglist_Factory implements Factory<GetShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public GetShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppinglist get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * A static entry point that wraps the provider without resolving it, so the repository lookup
   * waits until get() is called.
   */
  public static GetShoppinglist_Factory create(Provider<ShoppinglistRepository> repositoryProvider) {
    return new GetShoppinglist_Factory(repositoryProvider);
  }

  public static GetShoppinglist newInstance(ShoppinglistRepository repository) {
    return new GetShoppinglist(repository);
  }
}
