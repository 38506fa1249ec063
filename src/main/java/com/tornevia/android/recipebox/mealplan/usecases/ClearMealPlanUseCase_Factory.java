/*
 * Builds ClearMealPlanUseCase instances for Dagger by taking a MealPlanRepository from the stored
 * provider and passing it to the constructor through newInstance.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearMealPlanUseCase_Factory implements Factory<ClearMealPlanUseCase> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public ClearMealPlanUseCase_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearMealPlanUseCase get() {
    // The provider is queried on every call, so each use case gets whatever repository the
    // provider's scope yields, either a shared one or a fresh one.
    return newInstance(repositoryProvider.get());
  }

  public static ClearMealPlanUseCase_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new ClearMealPlanUseCase_Factory(repositoryProvider);
  }

  public static ClearMealPlanUseCase newInstance(MealPlanRepository repository) {
    return new ClearMealPlanUseCase(repository);
  }
}
