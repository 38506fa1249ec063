/*
 * Builds PantryEditorViewModel objects from five Provider fields that are stored once at
 * construction. Each get() call asks every provider for one value and passes the five values to
 * newInstance, which calls the view model's constructor. create() is a static wrapper around the
 * constructor. newInstance() lets code that already holds the five dependencies build the view
 * model without any providers.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.GetCurrentUid;
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertPantryItem;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.pantryeditor.usecases.RequestEditPantryItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PantryEditorViewModel_Factory implements Factory<PantryEditorViewModel> {
  /**
   * Providers are stored instead of resolved values, so every dependency is requested again on
   * each get(); whether that gives a fresh or a shared object depends on the provider's own scope.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetCurrentUid> getCurrentUidProvider;

  private final Provider<RequestInsertPantryItem> requestInsertPantryItemProvider;

  private final Provider<RequestEditPantryItem> requestEditPantryItemProvider;

  private final Provider<GetItemCategories> getItemCategoriesProvider;

  public PantryEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCurrentUid> getCurrentUidProvider,
      Provider<RequestInsertPantryItem> requestInsertPantryItemProvider,
      Provider<RequestEditPantryItem> requestEditPantryItemProvider,
      Provider<GetItemCategories> getItemCategoriesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCurrentUidProvider = getCurrentUidProvider;
    this.requestInsertPantryItemProvider = requestInsertPantryItemProvider;
    this.requestEditPantryItemProvider = requestEditPantryItemProvider;
    this.getItemCategoriesProvider = getItemCategoriesProvider;
  }

  @Override
  public PantryEditorViewModel get() {
    // Arguments go in constructor order: dispatchers, current uid, insert, edit, then categories.
    // All five parameter types differ, so swapping two of them would fail to compile instead of
    // silently wiring the wrong use case.
    return newInstance(dispatchersProvider.get(), getCurrentUidProvider.get(), requestInsertPantryItemProvider.get(), requestEditPantryItemProvider.get(), getItemCategoriesProvider.get());
  }

  /**
   * Same result as calling the constructor directly; no caching happens here, so two create()
   * calls give two separate factories.
   */
  public static PantryEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCurrentUid> getCurrentUidProvider,
      Provider<RequestInsertPantryItem> requestInsertPantryItemProvider,
      Provider<RequestEditPantryItem> requestEditPantryItemProvider,
      Provider<GetItemCategories> getItemCategoriesProvider) {
    return new PantryEditorViewModel_Factory(dispatchersProvider, getCurrentUidProvider, requestInsertPantryItemProvider, requestEditPantryItemProvider, getItemCategoriesProvider);
  }

  /**
   * The view model receives exactly the instances passed in, and a new view model is built on
   * every call.
   */
  public static PantryEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetCurrentUid getCurrentUid, RequestInsertPantryItem requestInsertPantryItem,
      RequestEditPantryItem requestEditPantryItem, GetItemCategories getItemCategories) {
    return new PantryEditorViewModel(dispatchersProvider, getCurrentUid, requestInsertPantryItem, requestEditPantryItem, getItemCategories);
  }
}
