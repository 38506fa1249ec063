/*
 * Supplies UpdateItem objects to Dagger by resolving a MealPlanRepository through the stored
 * provider on each get and passing it to the UpdateItem constructor.
 */
package com.tornevia.android.recipebox.mealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateItem_Factory implements Factory<UpdateItem> {
  private final Provider<MealPlanRepository> repositoryProvider;

  public UpdateItem_Factory(Provider<MealPlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateItem get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static UpdateItem_Factory create(Provider<MealPlanRepository> repositoryProvider) {
    return new UpdateItem_Factory(repositoryProvider);
  }

  public static UpdateItem newInstance(MealPlanRepository repository) {
    return new UpdateItem(repository);
  }
}
