/*
 * Creates RequestShoppinglist instances. get() resolves the held ShoppinglistRepository provider
 * and passes the repository to newInstance, which builds the use case.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestShoppinglist_Factory implements Factory<RequestShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public RequestShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestShoppinglist get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestShoppinglist_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new RequestShoppinglist_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper that takes a ready repository, so a caller holding one can build
   * the use case without a provider.
   */
  public static RequestShoppinglist newInstance(ShoppinglistRepository repository) {
    return new RequestShoppinglist(repository);
  }
}
