/*
 * Builds RequestEditItem objects for Dagger, taking the ShoppinglistRepository they need from the
 * held provider each time get is called.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestEditItem_Factory implements Factory<RequestEditItem> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public RequestEditItem_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestEditItem get() {
    // Every call asks the provider again and constructs a new RequestEditItem, so whether
    // instances share one repository depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestEditItem_Factory create(Provider<ShoppinglistRepository> repositoryProvider) {
    return new RequestEditItem_Factory(repositoryProvider);
  }

  public static RequestEditItem newInstance(ShoppinglistRepository repository) {
    return new RequestEditItem(repository);
  }
}
