/*
 * Builds CommonItemViewModel instances for Dagger from six providers covering dispatchers and the
 * common-item and shopping-list use cases. The constructor or create only stores the providers,
 * unresolved. Each get call then asks every provider for its value and hands the six results to
 * newInstance, which calls the view model constructor. No view model is cached here, so callers
 * get a separate instance per get.
 */
package com.tornevia.android.recipebox.commonitem.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.GetCommonItems;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCommonItems;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCommonItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertPantryItem;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonItemViewModel_Factory implements Factory<CommonItemViewModel> {
  /**
   * Every dependency is kept as a Provider rather than a value, so it is looked up when get runs
   * and not when the factory is built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCommonItems> requestItemsProvider;

  private final Provider<GetCommonItems> getItemsProvider;

  private final Provider<RequestDeleteCommonItem> requestDeleteItemsProvider;

  private final Provider<CrateShoppinglistItem> createShoppinglistItemProvider;

  private final Provider<RequestInsertPantryItem> insertPantryItemProvider;

  public CommonItemViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCommonItems> requestItemsProvider,
      Provider<GetCommonItems> getItemsProvider,
      Provider<RequestDeleteCommonItem> requestDeleteItemsProvider,
      Provider<CrateShoppinglistItem> createShoppinglistItemProvider,
      Provider<RequestInsertPantryItem> insertPantryItemProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestItemsProvider = requestItemsProvider;
    this.getItemsProvider = getItemsProvider;
    this.requestDeleteItemsProvider = requestDeleteItemsProvider;
    this.createShoppinglistItemProvider = createShoppinglistItemProvider;
    this.insertPantryItemProvider = insertPantryItemProvider;
  }

  @Override
  public CommonItemViewModel get() {
    // Resolves all six providers in declared order on each call and returns a new view model. The
    // argument order must match newInstance and the constructor, since several parameters are use
    // cases that differ only by type.
    return newInstance(dispatchersProvider.get(), requestItemsProvider.get(), getItemsProvider.get(), requestDeleteItemsProvider.get(), createShoppinglistItemProvider.get(), insertPantryItemProvider.get());
  }

  public static CommonItemViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCommonItems> requestItemsProvider,
      Provider<GetCommonItems> getItemsProvider,
      Provider<RequestDeleteCommonItem> requestDeleteItemsProvider,
      Provider<CrateShoppinglistItem> createShoppinglistItemProvider,
      Provider<RequestInsertPantryItem> insertPantryItemProvider) {
    // Only wraps the given providers in a new factory; nothing is resolved until get is called.
    return new CommonItemViewModel_Factory(dispatchersProvider, requestItemsProvider, getItemsProvider, requestDeleteItemsProvider, createShoppinglistItemProvider, insertPantryItemProvider);
  }

  /**
   * Builds the view model from values already in hand, without going through providers; get
   * delegates here after resolving its providers.
   */
  public static CommonItemViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestCommonItems requestItems, GetCommonItems getItems,
      RequestDeleteCommonItem requestDeleteItems, CrateShoppinglistItem createShoppinglistItem,
      RequestInsertPantryItem insertPantryItem) {
    return new CommonItemViewModel(dispatchersProvider, requestItems, getItems, requestDeleteItems, createShoppinglistItem, insertPantryItem);
  }
}
