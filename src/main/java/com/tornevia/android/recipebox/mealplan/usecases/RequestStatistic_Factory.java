/*
 * Supplies RequestStatistic objects to Dagger: the constructor or create stores a
 * MealPlanRepository provider, and each get resolves it and forwards the result to newInstance.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStatistic_Factory implements Factory<RequestStatistic> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public RequestStatistic_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestStatistic get() {
    // An exception from the provider propagates unchanged; this method adds no checks of its own.
    return newInstance(repositoryProvider.get());
  }

  public static RequestStatistic_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new RequestStatistic_Factory(repositoryProvider);
  }

  public static RequestStatistic newInstance(MealPlanRepository repository) {
    return new RequestStatistic(repository);
  }
}
