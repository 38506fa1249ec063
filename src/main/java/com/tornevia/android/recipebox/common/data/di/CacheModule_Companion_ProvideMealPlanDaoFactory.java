/*
 * Supplies the MealPlanDao. get() resolves a RecipeBoxDatabase from the stored provider and passes
 * it to CacheModule's companion object, which returns the DAO. The static create builds the
 * factory from a provider, while the static provideMealPlanDao skips the provider when a database
 * is already at hand.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideMealPlanDaoFactory implements Factory<MealPlanDao> {
  private final Provider<RecipeBoxDatabase> databaseProvider;

  public CacheModule_Companion_ProvideMealPlanDaoFactory(
      Provider<RecipeBoxDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MealPlanDao get() {
    return provideMealPlanDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideMealPlanDaoFactory create(
      Provider<RecipeBoxDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideMealPlanDaoFactory(databaseProvider);
  }

  public static MealPlanDao provideMealPlanDao(RecipeBoxDatabase database) {
    // Rejects a null DAO with NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideMealPlanDao(database));
  }
}
