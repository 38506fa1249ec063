/*
 * Supplies DeleteMealPlanItemsUseCase objects to Dagger: create wraps a repository provider, get
 * resolves that provider, and newInstance makes the plain constructor call with the repository.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMealPlanItemsUseCase_Factory implements Factory<DeleteMealPlanItemsUseCase> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public DeleteMealPlanItemsUseCase_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMealPlanItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMealPlanItemsUseCase_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new DeleteMealPlanItemsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case directly without
   * wrapping it in a provider first.
   */
  public static DeleteMealPlanItemsUseCase newInstance(MealPlanRepository repository) {
    return new DeleteMealPlanItemsUseCase(repository);
  }
}
