/*
 * Supplies ItemEditorViewModel instances from four providers: coroutine dispatchers, the
 * edit-request use case, the item-delete use case and the category lookup. create and the
 * constructor only store the providers. get() resolves each one at call time and passes the
 * results positionally to newInstance, which is the only caller of the view model's constructor.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.shoppinglistitemeditor.usecases.RequestEditItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemEditorViewModel_Factory implements Factory<ItemEditorViewModel> {
  /**
   * Each field holds a provider rather than a resolved object, so a dependency is looked up only
   * when a view model is actually built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestEditItem> requestEditProvider;

  private final Provider<DeleteShoppinglistItem> deleteItemProvider;

  private final Provider<GetItemCategories> getItemCategoriesProvider;

  public ItemEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestEditItem> requestEditProvider,
      Provider<DeleteShoppinglistItem> deleteItemProvider,
      Provider<GetItemCategories> getItemCategoriesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestEditProvider = requestEditProvider;
    this.deleteItemProvider = deleteItemProvider;
    this.getItemCategoriesProvider = getItemCategoriesProvider;
  }

  @Override
  public ItemEditorViewModel get() {
    // The four providers are resolved left to right in constructor-argument order. Each new view
    // model gets whatever instances they return at that moment, so their scoping decides whether
    // view models share dependencies.
    return newInstance(dispatchersProvider.get(), requestEditProvider.get(), deleteItemProvider.get(), getItemCategoriesProvider.get());
  }

  /**
   * Argument order here matches the constructor and newInstance. Adding a dependency means adding
   * a field, a parameter in each of these signatures, and a get() argument in the same position.
   */
  public static ItemEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestEditItem> requestEditProvider,
      Provider<DeleteShoppinglistItem> deleteItemProvider,
      Provider<GetItemCategories> getItemCategoriesProvider) {
    return new ItemEditorViewModel_Factory(dispatchersProvider, requestEditProvider, deleteItemProvider, getItemCategoriesProvider);
  }

  /**
   * This lets code that already holds the four dependencies build the view model directly, with no
   * providers.
   */
  public static ItemEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestEditItem requestEdit, DeleteShoppinglistItem deleteItem,
      GetItemCategories getItemCategories) {
    return new ItemEditorViewModel(dispatchersProvider, requestEdit, deleteItem, getItemCategories);
  }
}
