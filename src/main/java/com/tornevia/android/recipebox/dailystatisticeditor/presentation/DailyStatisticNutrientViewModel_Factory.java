/*
 * Builds DailyStatisticNutrientViewModel instances for Dagger from a RequestUpdateDailyStatistic
 * provider and a DispatchersProvider provider. Its shape is the same as the energy view model's
 * factory. The constructor and create store the providers, get resolves both on every call, and
 * newInstance runs the view model constructor with them.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateDailyStatistic;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyStatisticNutrientViewModel_Factory implements Factory<DailyStatisticNutrientViewModel> {
  private final Provider<RequestUpdateDailyStatistic> requestUpdateDailyStatisticProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DailyStatisticNutrientViewModel_Factory(
      Provider<RequestUpdateDailyStatistic> requestUpdateDailyStatisticProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestUpdateDailyStatisticProvider = requestUpdateDailyStatisticProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DailyStatisticNutrientViewModel get() {
    // The use case is resolved before the dispatchers because arguments are evaluated left to
    // right in the constructor's parameter order.
    return newInstance(requestUpdateDailyStatisticProvider.get(), dispatchersProvider.get());
  }

  public static DailyStatisticNutrientViewModel_Factory create(
      Provider<RequestUpdateDailyStatistic> requestUpdateDailyStatisticProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DailyStatisticNutrientViewModel_Factory(requestUpdateDailyStatisticProvider, dispatchersProvider);
  }

  /**
   * Takes ready-made dependencies with no providers involved and forwards them unchanged to the
   * constructor.
   */
  public static DailyStatisticNutrientViewModel newInstance(
      RequestUpdateDailyStatistic requestUpdateDailyStatistic,
      DispatchersProvider dispatchersProvider) {
    return new DailyStatisticNutrientViewModel(requestUpdateDailyStatistic, dispatchersProvider);
  }
}
