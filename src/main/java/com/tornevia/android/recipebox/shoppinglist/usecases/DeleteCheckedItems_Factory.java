/*
 * Produces DeleteCheckedItems use cases. get() pulls a ShoppinglistRepository from the wrapped
 * provider at call time and passes it to newInstance for construction.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCheckedItems_Factory implements Factory<DeleteCheckedItems> {
  private final Provider<ShoppinglistRepository> repositoryProvider;

  public DeleteCheckedItems_Factory(Provider<ShoppinglistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCheckedItems get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only stores the provider, so no repository is resolved until get() runs; building the
   * factory early does not touch the repository.
   */
  public static DeleteCheckedItems_Factory create(Provider<ShoppinglistRepository> repositoryProvider) {
    return new DeleteCheckedItems_Factory(repositoryProvider);
  }

  public static DeleteCheckedItems newInstance(ShoppinglistRepository repository) {
    return new DeleteCheckedItems(repository);
  }
}
