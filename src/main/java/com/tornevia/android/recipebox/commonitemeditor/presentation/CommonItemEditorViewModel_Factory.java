/*
 * Builds CommonItemEditorViewModel instances from four providers: dispatchers, item categories,
 * and the insert and update use cases for common items. The constructor or create stores the
 * providers unresolved. Every get resolves each one and passes the values to newInstance, which
 * calls the view model constructor. The factory keeps no instance of its own, so each get produces
 * a new view model.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCommonItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCommonItem;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonItemEditorViewModel_Factory implements Factory<CommonItemEditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetItemCategories> getItemCategoriesProvider;

  private final Provider<RequestInsertCommonItem> insertCommonItemProvider;

  private final Provider<RequestUpdateCommonItem> updateCommonItemProvider;

  public CommonItemEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetItemCategories> getItemCategoriesProvider,
      Provider<RequestInsertCommonItem> insertCommonItemProvider,
      Provider<RequestUpdateCommonItem> updateCommonItemProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getItemCategoriesProvider = getItemCategoriesProvider;
    this.insertCommonItemProvider = insertCommonItemProvider;
    this.updateCommonItemProvider = updateCommonItemProvider;
  }

  @Override
  public CommonItemEditorViewModel get() {
    // Reads all four providers afresh on each call. The arguments follow the view model
    // constructor's order: dispatchers, categories, insert, update.
    return newInstance(dispatchersProvider.get(), getItemCategoriesProvider.get(), insertCommonItemProvider.get(), updateCommonItemProvider.get());
  }

  public static CommonItemEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetItemCategories> getItemCategoriesProvider,
      Provider<RequestInsertCommonItem> insertCommonItemProvider,
      Provider<RequestUpdateCommonItem> updateCommonItemProvider) {
    // Only stores the providers in a new factory; none is resolved here.
    return new CommonItemEditorViewModel_Factory(dispatchersProvider, getItemCategoriesProvider, insertCommonItemProvider, updateCommonItemProvider);
  }

  public static CommonItemEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetItemCategories getItemCategories, RequestInsertCommonItem insertCommonItem,
      RequestUpdateCommonItem updateCommonItem) {
    // Direct construction from ready values, shared by get and any caller that already holds the
    // four dependencies.
    return new CommonItemEditorViewModel(dispatchersProvider, getItemCategories, insertCommonItem, updateCommonItem);
  }
}
