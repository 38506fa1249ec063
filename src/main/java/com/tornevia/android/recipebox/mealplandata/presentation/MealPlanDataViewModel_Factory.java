/*
 * Supplies MealPlanDataViewModel objects to Dagger from two providers, one for DispatchersProvider
 * and one for the RequestDailyStatistic use case. get resolves both and passes them to
 * newInstance, which calls the constructor. The static create builds a factory from the same pair
 * of providers, and newInstance can be used directly when both dependencies are already built.
 */
package com.tornevia.android.recipebox.mealplandata.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.mealplandata.usecases.RequestDailyStatistic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanDataViewModel_Factory implements Factory<MealPlanDataViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestDailyStatistic> requestDailyStatisticProvider;

  public MealPlanDataViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestDailyStatistic> requestDailyStatisticProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestDailyStatisticProvider = requestDailyStatisticProvider;
  }

  @Override
  public MealPlanDataViewModel get() {
    // Java evaluates the arguments left to right, so the dispatchers are resolved before the use
    // case, matching the constructor's parameter order; both providers are queried again on every
    // call.
    return newInstance(dispatchersProvider.get(), requestDailyStatisticProvider.get());
  }

  public static MealPlanDataViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestDailyStatistic> requestDailyStatisticProvider) {
    return new MealPlanDataViewModel_Factory(dispatchersProvider, requestDailyStatisticProvider);
  }

  public static MealPlanDataViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestDailyStatistic requestDailyStatistic) {
    return new MealPlanDataViewModel(dispatchersProvider, requestDailyStatistic);
  }
}
