/*
 * Builds InsertFoodViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving all three each time get is called. The static create method wraps
 * supplied providers in a new factory without resolving them. newInstance takes already-resolved
 * values and calls the constructor directly, so get simply chains provider lookups into
 * newInstance.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.food;

import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchFoods;
import com.tornevia.android.recipebox.common.domain.usecases.SearchFoods;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertFoodViewModel_Factory implements Factory<InsertFoodViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SearchFoods> searchFoodsProvider;

  private final Provider<RequestSearchFoods> requestSearchFoodsProvider;

  public InsertFoodViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<SearchFoods> searchFoodsProvider,
      Provider<RequestSearchFoods> requestSearchFoodsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.searchFoodsProvider = searchFoodsProvider;
    this.requestSearchFoodsProvider = requestSearchFoodsProvider;
  }

  @Override
  public InsertFoodViewModel get() {
    // Every call asks each provider anew, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped.
    return newInstance(dispatchersProvider.get(), searchFoodsProvider.get(), requestSearchFoodsProvider.get());
  }

  public static InsertFoodViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SearchFoods> searchFoodsProvider,
      Provider<RequestSearchFoods> requestSearchFoodsProvider) {
    return new InsertFoodViewModel_Factory(dispatchersProvider, searchFoodsProvider, requestSearchFoodsProvider);
  }

  /**
   * Passes its arguments straight through in the constructor's order: dispatchers, search, then
   * request.
   */
  public static InsertFoodViewModel newInstance(DispatchersProvider dispatchersProvider,
      SearchFoods searchFoods, RequestSearchFoods requestSearchFoods) {
    return new InsertFoodViewModel(dispatchersProvider, searchFoods, requestSearchFoods);
  }
}
