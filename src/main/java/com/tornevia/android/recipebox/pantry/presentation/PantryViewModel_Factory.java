/*
 * Builds PantryViewModel instances for Dagger from ten dependencies: a dispatchers provider, six
 * pantry use cases, two shared use cases and a UI mapper. The factory holds one Provider per
 * constructor argument and resolves them only when get() runs. Each get() therefore yields a fresh
 * view model, assembled from whatever instances those providers hand back at that moment. create()
 * wraps providers without touching them, while newInstance() skips providers entirely for callers
 * that already hold concrete dependencies.
 */
package com.tornevia.android.recipebox.pantry.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCommonItem;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiPantryItemMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.pantry.usecases.GetPantryItems;
import com.tornevia.android.recipebox.pantry.usecases.RequestDeletePantryItems;
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItems;
import com.tornevia.android.recipebox.pantry.usecases.RequestRefreshPantryItemsPurchase;
import com.tornevia.android.recipebox.pantry.usecases.RequestUpdatePantryItemAmount;
import com.tornevia.android.recipebox.pantry.usecases.UpdatePantryItemAmount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PantryViewModel_Factory implements Factory<PantryViewModel> {
  /**
   * Providers are kept instead of resolved objects, so nothing is looked up while the dependency
   * graph is being wired; the first lookup happens in get().
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestPantryItems> requestPantryItemsProvider;

  private final Provider<GetPantryItems> getPantryItemsProvider;

  private final Provider<RequestDeletePantryItems> requestDeleteItemsProvider;

  private final Provider<RequestRefreshPantryItemsPurchase> requestRefreshPurchaseProvider;

  private final Provider<CrateShoppinglistItem> createShoppinglistItemProvider;

  private final Provider<RequestInsertCommonItem> insertCommonItemProvider;

  private final Provider<RequestUpdatePantryItemAmount> requestUpdateItemAmountProvider;

  private final Provider<UpdatePantryItemAmount> updateItemAmountProvider;

  private final Provider<UiPantryItemMapper> uiPantryItemMapperProvider;

  /**
   * Stores the ten providers as given, with no null checks; a null provider only shows up as a
   * NullPointerException the first time get() dereferences it.
   */
  public PantryViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestPantryItems> requestPantryItemsProvider,
      Provider<GetPantryItems> getPantryItemsProvider,
      Provider<RequestDeletePantryItems> requestDeleteItemsProvider,
      Provider<RequestRefreshPantryItemsPurchase> requestRefreshPurchaseProvider,
      Provider<CrateShoppinglistItem> createShoppinglistItemProvider,
      Provider<RequestInsertCommonItem> insertCommonItemProvider,
      Provider<RequestUpdatePantryItemAmount> requestUpdateItemAmountProvider,
      Provider<UpdatePantryItemAmount> updateItemAmountProvider,
      Provider<UiPantryItemMapper> uiPantryItemMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestPantryItemsProvider = requestPantryItemsProvider;
    this.getPantryItemsProvider = getPantryItemsProvider;
    this.requestDeleteItemsProvider = requestDeleteItemsProvider;
    this.requestRefreshPurchaseProvider = requestRefreshPurchaseProvider;
    this.createShoppinglistItemProvider = createShoppinglistItemProvider;
    this.insertCommonItemProvider = insertCommonItemProvider;
    this.requestUpdateItemAmountProvider = requestUpdateItemAmountProvider;
    this.updateItemAmountProvider = updateItemAmountProvider;
    this.uiPantryItemMapperProvider = uiPantryItemMapperProvider;
  }

  @Override
  public PantryViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in
    // constructor-parameter order, dispatchers first and the UI mapper last. If one throws, the
    // later ones are never resolved and no view model is built. Whether two calls share a
    // dependency instance depends on each provider's scoping, not on this factory.
    return newInstance(dispatchersProvider.get(), requestPantryItemsProvider.get(), getPantryItemsProvider.get(), requestDeleteItemsProvider.get(), requestRefreshPurchaseProvider.get(), createShoppinglistItemProvider.get(), insertCommonItemProvider.get(), requestUpdateItemAmountProvider.get(), updateItemAmountProvider.get(), uiPantryItemMapperProvider.get());
  }

  /**
   * Static entry point the component uses to wire the factory; it only forwards to the
   * constructor, so it is cheap and creates a new factory on each call.
   */
  public static PantryViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestPantryItems> requestPantryItemsProvider,
      Provider<GetPantryItems> getPantryItemsProvider,
      Provider<RequestDeletePantryItems> requestDeleteItemsProvider,
      Provider<RequestRefreshPantryItemsPurchase> requestRefreshPurchaseProvider,
      Provider<CrateShoppinglistItem> createShoppinglistItemProvider,
      Provider<RequestInsertCommonItem> insertCommonItemProvider,
      Provider<RequestUpdatePantryItemAmount> requestUpdateItemAmountProvider,
      Provider<UpdatePantryItemAmount> updateItemAmountProvider,
      Provider<UiPantryItemMapper> uiPantryItemMapperProvider) {
    return new PantryViewModel_Factory(dispatchersProvider, requestPantryItemsProvider, getPantryItemsProvider, requestDeleteItemsProvider, requestRefreshPurchaseProvider, createShoppinglistItemProvider, insertCommonItemProvider, requestUpdateItemAmountProvider, updateItemAmountProvider, uiPantryItemMapperProvider);
  }

  /**
   * Constructs the view model directly from ready instances. The parameter order must track
   * PantryViewModel's constructor, and the compiler enforces this because every parameter has a
   * distinct type.
   */
  public static PantryViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestPantryItems requestPantryItems, GetPantryItems getPantryItems,
      RequestDeletePantryItems requestDeleteItems,
      RequestRefreshPantryItemsPurchase requestRefreshPurchase,
      CrateShoppinglistItem createShoppinglistItem, RequestInsertCommonItem insertCommonItem,
      RequestUpdatePantryItemAmount requestUpdateItemAmount,
      UpdatePantryItemAmount updateItemAmount, UiPantryItemMapper uiPantryItemMapper) {
    return new PantryViewModel(dispatchersProvider, requestPantryItems, getPantryItems, requestDeleteItems, requestRefreshPurchase, createShoppinglistItem, insertCommonItem, requestUpdateItemAmount, updateItemAmount, uiPantryItemMapper);
  }
}
