/*
 * Builds DailyStatisticEnergyViewModel instances for Dagger from two providers, one for the
 * RequestUpdateDailyStatistic use case and one for DispatchersProvider. The constructor and create
 * only store the providers. get resolves both at call time and forwards them to newInstance, which
 * invokes the view model constructor.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateDailyStatistic;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyStatisticEnergyViewModel_Factory implements Factory<DailyStatisticEnergyViewModel> {
  private final Provider<RequestUpdateDailyStatistic> requestUpdateDailyStatisticProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DailyStatisticEnergyViewModel_Factory(
      Provider<RequestUpdateDailyStatistic> requestUpdateDailyStatisticProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestUpdateDailyStatisticProvider = requestUpdateDailyStatisticProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DailyStatisticEnergyViewModel get() {
    // Java evaluates arguments left to right, so the use case is resolved before the dispatchers.
    // This matches the constructor's parameter order, which is the reverse of the custom foods
    // factory's, where dispatchers come first.
    return newInstance(requestUpdateDailyStatisticProvider.get(), dispatchersProvider.get());
  }

  public static DailyStatisticEnergyViewModel_Factory create(
      Provider<RequestUpdateDailyStatistic> requestUpdateDailyStatisticProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DailyStatisticEnergyViewModel_Factory(requestUpdateDailyStatisticProvider, dispatchersProvider);
  }

  /**
   * Takes ready-made dependencies and passes them straight through in the same
   * use-case-then-dispatchers order.
   */
  public static DailyStatisticEnergyViewModel newInstance(
      RequestUpdateDailyStatistic requestUpdateDailyStatistic,
      DispatchersProvider dispatchersProvider) {
    return new DailyStatisticEnergyViewModel(requestUpdateDailyStatistic, dispatchersProvider);
  }
}
