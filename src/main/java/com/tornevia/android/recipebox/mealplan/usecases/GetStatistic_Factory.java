/*
 * Supplies GetStatistic objects to Dagger; get pulls one MealPlanRepository from the provider and
 * passes it to newInstance, the one place here that calls the constructor.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatistic_Factory implements Factory<GetStatistic> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public GetStatistic_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatistic get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStatistic_Factory create(Provider<MealPlanRepository> repositoryProvider) {
    return new GetStatistic_Factory(repositoryProvider);
  }

  /**
   * Can also be called directly, without a factory or provider, when a repository is already at
   * hand.
   */
  public static GetStatistic newInstance(MealPlanRepository repository) {
    return new GetStatistic(repository);
  }
}
