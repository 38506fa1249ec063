/*
 * Creates ReqeustShoppinglistLists use cases for Dagger, building each one with a
 * ShoppinglistRepository taken from the held provider.
 */
package com.tornevia.android.recipebox.shoppinglistlists.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReqeustShoppinglistLists_Factory implements Factory<ReqeustShoppinglistLists> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public ReqeustShoppinglistLists_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReqeustShoppinglistLists get() {
    // The provider is read on every get, so the repository passed in follows that provider's
    // scoping and not this factory's.
    return newInstance(repositoryProvider.get());
  }

  public static ReqeustShoppinglistLists_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new ReqeustShoppinglistLists_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository and never touches a Provider, so callers that already hold one can
   * build the use case directly.
   */
  public static ReqeustShoppinglistLists newInstance(ShoppinglistRepository repository) {
    return new ReqeustShoppinglistLists(repository);
  }
}
