/*
 * Creates GetMealPlanItemsUseCase instances on demand for Dagger, resolving the MealPlanRepository
 * dependency through a provider at each get call rather than when the factory is constructed.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMealPlanItemsUseCase_Factory implements Factory<GetMealPlanItemsUseCase> {
  /**
   * Held as a provider rather than a repository, so resolution waits until get runs and follows
   * the provider's own scoping.
   */
  private final Provider<MealPlanRepository> repositoryProvider;

  public GetMealPlanItemsUseCase_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMealPlanItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMealPlanItemsUseCase_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new GetMealPlanItemsUseCase_Factory(repositoryProvider);
  }

  public static GetMealPlanItemsUseCase newInstance(MealPlanRepository repository) {
    return new GetMealPlanItemsUseCase(repository);
  }
}
