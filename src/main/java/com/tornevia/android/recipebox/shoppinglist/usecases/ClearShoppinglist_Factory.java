/*
 * Supplies ClearShoppinglist instances. get() resolves the stored ShoppinglistRepository provider
 * and routes the result through newInstance, which is the only place the constructor is called.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearShoppinglist_Factory implements Factory<ClearShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public ClearShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearShoppinglist get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearShoppinglist_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new ClearShoppinglist_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here without going through a
   * provider or a factory instance.
   */
  public static ClearShoppinglist newInstance(ShoppinglistRepository repository) {
    return new ClearShoppinglist(repository);
  }
}
