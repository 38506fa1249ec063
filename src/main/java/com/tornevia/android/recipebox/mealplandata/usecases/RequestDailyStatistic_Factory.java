/*
 * Supplies RequestDailyStatistic objects to Dagger, the use case consumed by
 * MealPlanDataViewModel_Factory, by resolving a MealPlanRepository from the stored provider and
 * passing it to the constructor.
 */
package com.tornevia.android.recipebox.mealplandata.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDailyStatistic_Factory implements Factory<RequestDailyStatistic> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public RequestDailyStatistic_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDailyStatistic get() {
    // The provider is asked on every call, so whether instances share a repository follows the
    // provider's scope, not this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDailyStatistic_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new RequestDailyStatistic_Factory(repositoryProvider);
  }

  public static RequestDailyStatistic newInstance(MealPlanRepository repository) {
    return new RequestDailyStatistic(repository);
  }
}
