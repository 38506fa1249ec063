/*
 * Supplies ClearMealPlan objects to Dagger: get asks the held provider for a MealPlanRepository
 * and hands it to newInstance, which calls the ClearMealPlan constructor.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearMealPlan_Factory implements Factory<ClearMealPlan> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public ClearMealPlan_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearMealPlan get() {
    // The provider is queried on every call, so whether two ClearMealPlan objects share one
    // repository depends on how that provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ClearMealPlan_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new ClearMealPlan_Factory(repositoryProvider);
  }

  public static ClearMealPlan newInstance(MealPlanRepository repository) {
    return new ClearMealPlan(repository);
  }
}
