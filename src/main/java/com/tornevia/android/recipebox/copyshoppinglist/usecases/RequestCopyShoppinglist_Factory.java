/*
 * Builds RequestCopyShoppinglist instances for Dagger by taking a ShoppinglistRepository from the
 * stored provider each time get() is called. The static create() wraps a provider in a new
 * factory. In this class, newInstance() is the only caller of the use case constructor, so get()
 * and any caller holding a repository build it the same way.
 */
package com.tornevia.android.recipebox.copyshoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCopyShoppinglist_Factory implements Factory<RequestCopyShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public RequestCopyShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCopyShoppinglist get() {
    // Asks the provider again on every call, so whether two use cases share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestCopyShoppinglist_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new RequestCopyShoppinglist_Factory(repositoryProvider);
  }

  public static RequestCopyShoppinglist newInstance(ShoppinglistRepository repository) {
    return new RequestCopyShoppinglist(repository);
  }
}
