/*
 * Creates InsertMealPlanItemsViewModel objects for Dagger from two providers. One supplies a
 * DispatchersProvider and the other the RequestInsertMealPlanItems use case. The static create
 * method only stores the providers, and get resolves both and forwards them to newInstance.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertMealPlanItemsViewModel_Factory implements Factory<InsertMealPlanItemsViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestInsertMealPlanItems> insertItemsProvider;

  public InsertMealPlanItemsViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestInsertMealPlanItems> insertItemsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.insertItemsProvider = insertItemsProvider;
  }

  @Override
  public InsertMealPlanItemsViewModel get() {
    // Dispatchers are resolved before the insert use case, matching the constructor's parameter
    // order. Every call makes a new view model.
    return newInstance(dispatchersProvider.get(), insertItemsProvider.get());
  }

  public static InsertMealPlanItemsViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestInsertMealPlanItems> insertItemsProvider) {
    return new InsertMealPlanItemsViewModel_Factory(dispatchersProvider, insertItemsProvider);
  }

  /**
   * Note that the provider field named dispatchersProvider holds a Provider of
   * DispatchersProvider, while the parameter here is the resolved DispatchersProvider itself.
   */
  public static InsertMealPlanItemsViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestInsertMealPlanItems insertItems) {
    return new InsertMealPlanItemsViewModel(dispatchersProvider, insertItems);
  }
}
