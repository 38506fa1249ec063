/*
 * Supplies RequestMealPlanItems objects to Dagger, each built around a MealPlanRepository taken
 * from the provider given when the factory was created.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMealPlanItems_Factory implements Factory<RequestMealPlanItems> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public RequestMealPlanItems_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestMealPlanItems get() {
    // The repository is resolved here rather than in the constructor, so no repository is fetched
    // until an instance is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static RequestMealPlanItems_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new RequestMealPlanItems_Factory(repositoryProvider);
  }

  public static RequestMealPlanItems newInstance(MealPlanRepository repository) {
    return new RequestMealPlanItems(repository);
  }
}
