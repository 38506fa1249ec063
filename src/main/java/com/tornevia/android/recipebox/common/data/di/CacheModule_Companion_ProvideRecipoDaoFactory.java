/*
 * Provides the RecipeDao through provideRecipoDao. get() takes a RecipeBoxDatabase from the stored
 * provider and hands it to CacheModule's companion object, which returns the DAO. Like the other
 * DAO factories here, it resolves the database on every get() call and keeps no copy.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideRecipoDaoFactory implements Factory<RecipeDao> {
  private final Provider<RecipeBoxDatabase> databaseProvider;

  public CacheModule_Companion_ProvideRecipoDaoFactory(
      Provider<RecipeBoxDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecipeDao get() {
    return provideRecipoDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideRecipoDaoFactory create(
      Provider<RecipeBoxDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideRecipoDaoFactory(databaseProvider);
  }

  public static RecipeDao provideRecipoDao(RecipeBoxDatabase database) {
    // A null DAO from the companion is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideRecipoDao(database));
  }
}
