/*
 * Builds RequestCreateShoppinglist instances for Dagger by taking a ShoppinglistRepository from
 * the stored provider each time get() is called. The static create() wraps a provider in a new
 * factory. In this class, newInstance() is the only caller of the use case constructor, so get()
 * and any caller holding a repository build it the same way.
 */
package com.tornevia.android.recipebox.createshoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCreateShoppinglist_Factory implements Factory<RequestCreateShoppinglist> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public RequestCreateShoppinglist_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCreateShoppinglist get() {
    // Asks the provider again on every call, so whether two use cases share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestCreateShoppinglist_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new RequestCreateShoppinglist_Factory(repositoryProvider);
  }

  public static RequestCreateShoppinglist newInstance(ShoppinglistRepository repository) {
    return new RequestCreateShoppinglist(repository);
  }
}
