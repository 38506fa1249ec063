/*
 * Supplies CHIViewModel instances to Dagger from four providers: a DispatchersProvider, the
 * RequestCommonItems and GetCommonItems use cases, and a CrateShoppinglistItem use case. create()
 * stores the providers in a new factory, and get() resolves each provider once per call. get()
 * hands the results to newInstance(), the only place in this class that calls the CHIViewModel
 * constructor. The same argument order runs through the constructor, create(), newInstance() and
 * the view model constructor, so adding or reordering a dependency means changing all four
 * together.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.GetCommonItems;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCommonItems;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CHIViewModel_Factory implements Factory<CHIViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCommonItems> requestCommonItemsProvider;

  private final Provider<GetCommonItems> getCommonItemsProvider;

  private final Provider<CrateShoppinglistItem> createItemProvider;

  public CHIViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCommonItems> requestCommonItemsProvider,
      Provider<GetCommonItems> getCommonItemsProvider,
      Provider<CrateShoppinglistItem> createItemProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestCommonItemsProvider = requestCommonItemsProvider;
    this.getCommonItemsProvider = getCommonItemsProvider;
    this.createItemProvider = createItemProvider;
  }

  @Override
  public CHIViewModel get() {
    // Providers are resolved left to right in constructor order, and every call yields a fresh
    // view model. Whether the use cases inside it are shared depends on how each provider is
    // scoped.
    return newInstance(dispatchersProvider.get(), requestCommonItemsProvider.get(), getCommonItemsProvider.get(), createItemProvider.get());
  }

  public static CHIViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCommonItems> requestCommonItemsProvider,
      Provider<GetCommonItems> getCommonItemsProvider,
      Provider<CrateShoppinglistItem> createItemProvider) {
    return new CHIViewModel_Factory(dispatchersProvider, requestCommonItemsProvider, getCommonItemsProvider, createItemProvider);
  }

  public static CHIViewModel newInstance(DispatchersProvider dispatchers,
      RequestCommonItems requestCommonItems, GetCommonItems getCommonItems,
      CrateShoppinglistItem createItem) {
    return new CHIViewModel(dispatchers, requestCommonItems, getCommonItems, createItem);
  }
}
