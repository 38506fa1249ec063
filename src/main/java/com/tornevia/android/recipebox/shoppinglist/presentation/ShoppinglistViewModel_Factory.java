/*
 * Assembles a ShoppinglistViewModel from fourteen dependencies: a DispatchersProvider, twelve
 * use-case classes drawn from the common, pantry and shoppinglist packages, and a
 * UiShoppinglistItemMapper. Each dependency is held as a Provider and left unresolved until get
 * resolves all fourteen and hands them to newInstance, which calls the constructor. create builds
 * a factory from providers, while newInstance serves callers that already hold the resolved
 * objects. The parameter order is the same in the fields, the constructor, get, create and
 * newInstance, and it must stay that way.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.GetDefaultShoppinglistId;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglist;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiShoppinglistItemMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItems;
import com.tornevia.android.recipebox.shoppinglist.usecases.CheckShoppinglistItem;
import com.tornevia.android.recipebox.shoppinglist.usecases.ClearShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.DeleteCheckedItems;
import com.tornevia.android.recipebox.shoppinglist.usecases.DeleteShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.GetShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.RequestCheckedItemsAddToPantry;
import com.tornevia.android.recipebox.shoppinglist.usecases.RequestShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.SetDefaultShoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppinglistViewModel_Factory implements Factory<ShoppinglistViewModel> {
  /**
   * Resolved first in get and passed as the first constructor argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * This and the next eleven providers hold use cases. Only RequestSyncShoppinglist,
   * GetDefaultShoppinglistId and DeleteShoppinglistItem come from the common domain package.
   */
  private final Provider<RequestSyncShoppinglist> requestSyncProvider;

  private final Provider<RequestShoppinglist> requestShoppinglistProvider;

  private final Provider<GetDefaultShoppinglistId> getDefaultShoppinglistIdProvider;

  private final Provider<GetShoppinglist> getShoppinglistProvider;

  private final Provider<CheckShoppinglistItem> checkShoppinglistItemProvider;

  /**
   * The field name drops part of the type: it holds DeleteShoppinglistItem, and its value goes to
   * the deleteItem parameter of newInstance.
   */
  private final Provider<DeleteShoppinglistItem> deleteItemProvider;

  private final Provider<DeleteCheckedItems> deleteCheckedItemsProvider;

  /**
   * RequestCheckedItemsAddToPantry lives in the shoppinglist package even though its name refers
   * to the pantry.
   */
  private final Provider<RequestCheckedItemsAddToPantry> requestCheckedItemsAddToPantryProvider;

  private final Provider<ClearShoppinglist> clearShoppinglistProvider;

  private final Provider<DeleteShoppinglist> deleteShoppinglistProvider;

  private final Provider<SetDefaultShoppinglist> setDefaultShoppinglistProvider;

  /**
   * RequestPantryItems is the only dependency imported from the pantry package, so this view model
   * also depends on that feature's use-case layer.
   */
  private final Provider<RequestPantryItems> requestPantryItemsProvider;

  /**
   * Resolved last and passed as the fourteenth and final constructor argument.
   */
  private final Provider<UiShoppinglistItemMapper> uiShoppinglistItemMapperProvider;

  /**
   * Only stores the providers; no dependency is built until get runs, so creating the factory
   * costs nothing even if some dependencies are expensive.
   */
  public ShoppinglistViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSyncShoppinglist> requestSyncProvider,
      Provider<RequestShoppinglist> requestShoppinglistProvider,
      Provider<GetDefaultShoppinglistId> getDefaultShoppinglistIdProvider,
      Provider<GetShoppinglist> getShoppinglistProvider,
      Provider<CheckShoppinglistItem> checkShoppinglistItemProvider,
      Provider<DeleteShoppinglistItem> deleteItemProvider,
      Provider<DeleteCheckedItems> deleteCheckedItemsProvider,
      Provider<RequestCheckedItemsAddToPantry> requestCheckedItemsAddToPantryProvider,
      Provider<ClearShoppinglist> clearShoppinglistProvider,
      Provider<DeleteShoppinglist> deleteShoppinglistProvider,
      Provider<SetDefaultShoppinglist> setDefaultShoppinglistProvider,
      Provider<RequestPantryItems> requestPantryItemsProvider,
      Provider<UiShoppinglistItemMapper> uiShoppinglistItemMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSyncProvider = requestSyncProvider;
    this.requestShoppinglistProvider = requestShoppinglistProvider;
    this.getDefaultShoppinglistIdProvider = getDefaultShoppinglistIdProvider;
    this.getShoppinglistProvider = getShoppinglistProvider;
    this.checkShoppinglistItemProvider = checkShoppinglistItemProvider;
    this.deleteItemProvider = deleteItemProvider;
    this.deleteCheckedItemsProvider = deleteCheckedItemsProvider;
    this.requestCheckedItemsAddToPantryProvider = requestCheckedItemsAddToPantryProvider;
    this.clearShoppinglistProvider = clearShoppinglistProvider;
    this.deleteShoppinglistProvider = deleteShoppinglistProvider;
    this.setDefaultShoppinglistProvider = setDefaultShoppinglistProvider;
    this.requestPantryItemsProvider = requestPantryItemsProvider;
    this.uiShoppinglistItemMapperProvider = uiShoppinglistItemMapperProvider;
  }

  @Override
  public ShoppinglistViewModel get() {
    // Resolves each provider once per call, left to right in declaration order. Two calls
    // therefore give two view models, and any dependency whose provider does not cache is built
    // twice. If any provider throws, no view model is created, though providers resolved earlier
    // have already run.
    return newInstance(dispatchersProvider.get(), requestSyncProvider.get(), requestShoppinglistProvider.get(), getDefaultShoppinglistIdProvider.get(), getShoppinglistProvider.get(), checkShoppinglistItemProvider.get(), deleteItemProvider.get(), deleteCheckedItemsProvider.get(), requestCheckedItemsAddToPantryProvider.get(), clearShoppinglistProvider.get(), deleteShoppinglistProvider.get(), setDefaultShoppinglistProvider.get(), requestPantryItemsProvider.get(), uiShoppinglistItemMapperProvider.get());
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and adds no caching or
   * checks of its own.
   */
  public static ShoppinglistViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSyncShoppinglist> requestSyncProvider,
      Provider<RequestShoppinglist> requestShoppinglistProvider,
      Provider<GetDefaultShoppinglistId> getDefaultShoppinglistIdProvider,
      Provider<GetShoppinglist> getShoppinglistProvider,
      Provider<CheckShoppinglistItem> checkShoppinglistItemProvider,
      Provider<DeleteShoppinglistItem> deleteItemProvider,
      Provider<DeleteCheckedItems> deleteCheckedItemsProvider,
      Provider<RequestCheckedItemsAddToPantry> requestCheckedItemsAddToPantryProvider,
      Provider<ClearShoppinglist> clearShoppinglistProvider,
      Provider<DeleteShoppinglist> deleteShoppinglistProvider,
      Provider<SetDefaultShoppinglist> setDefaultShoppinglistProvider,
      Provider<RequestPantryItems> requestPantryItemsProvider,
      Provider<UiShoppinglistItemMapper> uiShoppinglistItemMapperProvider) {
    return new ShoppinglistViewModel_Factory(dispatchersProvider, requestSyncProvider, requestShoppinglistProvider, getDefaultShoppinglistIdProvider, getShoppinglistProvider, checkShoppinglistItemProvider, deleteItemProvider, deleteCheckedItemsProvider, requestCheckedItemsAddToPantryProvider, clearShoppinglistProvider, deleteShoppinglistProvider, setDefaultShoppinglistProvider, requestPantryItemsProvider, uiShoppinglistItemMapperProvider);
  }

  /**
   * Maps its arguments by position onto the ShoppinglistViewModel constructor, passing all
   * fourteen straight through. Adding, removing or reordering a constructor parameter needs the
   * same edit here, in get, in create, and in the fields and constructor above.
   */
  public static ShoppinglistViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSyncShoppinglist requestSync, RequestShoppinglist requestShoppinglist,
      GetDefaultShoppinglistId getDefaultShoppinglistId, GetShoppinglist getShoppinglist,
      CheckShoppinglistItem checkShoppinglistItem, DeleteShoppinglistItem deleteItem,
      DeleteCheckedItems deleteCheckedItems,
      RequestCheckedItemsAddToPantry requestCheckedItemsAddToPantry,
      ClearShoppinglist clearShoppinglist, DeleteShoppinglist deleteShoppinglist,
      SetDefaultShoppinglist setDefaultShoppinglist, RequestPantryItems requestPantryItems,
      UiShoppinglistItemMapper uiShoppinglistItemMapper) {
    return new ShoppinglistViewModel(dispatchersProvider, requestSync, requestShoppinglist, getDefaultShoppinglistId, getShoppinglist, checkShoppinglistItem, deleteItem, deleteCheckedItems, requestCheckedItemsAddToPantry, clearShoppinglist, deleteShoppinglist, setDefaultShoppinglist, requestPantryItems, uiShoppinglistItemMapper);
  }
}
