/*
 * Builds CategoryListViewModel instances for Dagger from four providers, one per constructor
 * argument. The constructor only stores them. Each get call takes one value from every provider
 * and forwards the four values to newInstance, which invokes the view model constructor in that
 * order. The create method is a static wrapper for the constructor, and newInstance serves callers
 * that already hold the four use case objects.
 */
package com.tornevia.android.recipebox.categorylist;

import com.tornevia.android.recipebox.common.domain.usecases.CreateItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategoriesFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  /**
   * Storing providers instead of values leaves it to each provider whether repeated get calls
   * share one dependency object.
   */
  private final Provider<GetItemCategories> getItemCategoriesProvider;

  private final Provider<GetItemCategoriesFlow> getItemCategoriesFlowProvider;

  private final Provider<CreateItemCategories> createItemCategoriesProvider;

  private final Provider<DeleteItemCategories> deleteItemCategoriesProvider;

  public CategoryListViewModel_Factory(Provider<GetItemCategories> getItemCategoriesProvider,
      Provider<GetItemCategoriesFlow> getItemCategoriesFlowProvider,
      Provider<CreateItemCategories> createItemCategoriesProvider,
      Provider<DeleteItemCategories> deleteItemCategoriesProvider) {
    this.getItemCategoriesProvider = getItemCategoriesProvider;
    this.getItemCategoriesFlowProvider = getItemCategoriesFlowProvider;
    this.createItemCategoriesProvider = createItemCategoriesProvider;
    this.deleteItemCategoriesProvider = deleteItemCategoriesProvider;
  }

  /**
   * A fresh view model is built on every call, because this factory caches nothing.
   */
  @Override
  public CategoryListViewModel get() {
    return newInstance(getItemCategoriesProvider.get(), getItemCategoriesFlowProvider.get(), createItemCategoriesProvider.get(), deleteItemCategoriesProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<GetItemCategories> getItemCategoriesProvider,
      Provider<GetItemCategoriesFlow> getItemCategoriesFlowProvider,
      Provider<CreateItemCategories> createItemCategoriesProvider,
      Provider<DeleteItemCategories> deleteItemCategoriesProvider) {
    return new CategoryListViewModel_Factory(getItemCategoriesProvider, getItemCategoriesFlowProvider, createItemCategoriesProvider, deleteItemCategoriesProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the CategoryListViewModel
   * constructor.
   */
  public static CategoryListViewModel newInstance(GetItemCategories getItemCategories,
      GetItemCategoriesFlow getItemCategoriesFlow, CreateItemCategories createItemCategories,
      DeleteItemCategories deleteItemCategories) {
    return new CategoryListViewModel(getItemCategories, getItemCategoriesFlow, createItemCategories, deleteItemCategories);
  }
}
