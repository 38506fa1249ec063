/*
 * Supplies DeleteItem objects to Dagger by resolving a MealPlanRepository through the stored
 * provider and passing it to the DeleteItem constructor.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteItem_Factory implements Factory<DeleteItem> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public DeleteItem_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteItem get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create wraps a provider in a new factory, while newInstance skips providers entirely and
   * builds from a repository the caller already has.
   */
  public static DeleteItem_Factory create(
      Provider<MealPlanRepository> repositoryProvider) {
    return new DeleteItem_Factory(repositoryProvider);
  }

  public static DeleteItem newInstance(MealPlanRepository repository) {
    return new DeleteItem(repository);
  }
}
