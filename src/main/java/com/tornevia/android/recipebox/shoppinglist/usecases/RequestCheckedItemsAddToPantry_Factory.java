/*
 * Supplies RequestCheckedItemsAddToPantry use cases. The factory keeps only a
 * ShoppinglistRepository provider. Each get() resolves that provider and hands the repository to
 * newInstance, which calls the constructor, so this use case depends on nothing besides the
 * repository.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCheckedItemsAddToPantry_Factory implements Factory<RequestCheckedItemsAddToPantry> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public RequestCheckedItemsAddToPantry_Factory(
      Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCheckedItemsAddToPantry get() {
    // The repository is resolved when get() is called, not when the factory is built, so each call
    // sees whatever the provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static RequestCheckedItemsAddToPantry_Factory create(
      Provider<ShoppinglistRepository> repositoryProvider) {
    return new RequestCheckedItemsAddToPantry_Factory(repositoryProvider);
  }

  public static RequestCheckedItemsAddToPantry newInstance(ShoppinglistRepository repository) {
    return new RequestCheckedItemsAddToPantry(repository);
  }
}
