/*
 * Acts as the Dagger factory for RequestMealPlanItemsUseCase: it keeps a MealPlanRepository
 * provider, and get resolves that provider and forwards the repository to newInstance, which calls
 * the use case's constructor.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMealPlanItemsUseCase_Factory implements Factory<RequestMealPlanItemsUseCase> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public RequestMealPlanItemsUseCase_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestMealPlanItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; the factory only stores the provider and resolves nothing
   * until get is called.
   */
  public static RequestMealPlanItemsUseCase_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new RequestMealPlanItemsUseCase_Factory(repositoryProvider);
  }

  public static RequestMealPlanItemsUseCase newInstance(MealPlanRepository repository) {
    return new RequestMealPlanItemsUseCase(repository);
  }
}
