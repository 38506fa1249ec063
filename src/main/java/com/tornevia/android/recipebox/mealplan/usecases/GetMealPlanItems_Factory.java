/*
 * Supplies GetMealPlanItems objects to Dagger; get resolves a MealPlanRepository from the stored
 * provider and leaves construction to newInstance.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMealPlanItems_Factory implements Factory<GetMealPlanItems> {
  /**
   * A provider is held instead of a repository, so nothing is resolved until get runs, and each
   * call sees whatever the provider yields at that moment.
   */
  private final Provider<MealPlanRepository> repositoryProvider;

  public GetMealPlanItems_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMealPlanItems get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMealPlanItems_Factory create(Provider<MealPlanRepository> repositoryProvider) {
    return new GetMealPlanItems_Factory(repositoryProvider);
  }

  public static GetMealPlanItems newInstance(MealPlanRepository repository) {
    return new GetMealPlanItems(repository);
  }
}
