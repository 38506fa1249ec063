/*
 * Supplies ShoppinglistsViewModel objects to Dagger from two providers, one for the dispatchers
 * helper and one for the ReqeustShoppinglistLists use case, and resolves both when get runs.
 * create wraps the providers in a factory, and newInstance builds the view model straight from
 * objects the caller already holds.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.shoppinglistlists.usecases.ReqeustShoppinglistLists;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppinglistsViewModel_Factory implements Factory<ShoppinglistsViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ReqeustShoppinglistLists> requestItemsProvider;

  public ShoppinglistsViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ReqeustShoppinglistLists> requestItemsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestItemsProvider = requestItemsProvider;
  }

  @Override
  public ShoppinglistsViewModel get() {
    // Both providers are read on each call, in constructor order with dispatchers first, so every
    // get returns a new view model.
    return newInstance(dispatchersProvider.get(), requestItemsProvider.get());
  }

  public static ShoppinglistsViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ReqeustShoppinglistLists> requestItemsProvider) {
    return new ShoppinglistsViewModel_Factory(dispatchersProvider, requestItemsProvider);
  }

  public static ShoppinglistsViewModel newInstance(DispatchersProvider dispatchersProvider,
      ReqeustShoppinglistLists requestItems) {
    return new ShoppinglistsViewModel(dispatchersProvider, requestItems);
  }
}
