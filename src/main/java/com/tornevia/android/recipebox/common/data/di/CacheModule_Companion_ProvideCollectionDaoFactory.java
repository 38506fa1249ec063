/*
 * Hands out the CollectionDao by asking the database provider for a RecipeBoxDatabase and passing
 * it to CacheModule's companion object. The DAO depends only on the database, so whatever instance
 * the database provider returns is the one the DAO comes from. Each get() repeats both steps.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideCollectionDaoFactory implements Factory<CollectionDao> {
  private final Provider<RecipeBoxDatabase> databaseProvider;

  public CacheModule_Companion_ProvideCollectionDaoFactory(
      Provider<RecipeBoxDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionDao get() {
    return provideCollectionDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideCollectionDaoFactory create(
      Provider<RecipeBoxDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideCollectionDaoFactory(databaseProvider);
  }

  public static CollectionDao provideCollectionDao(RecipeBoxDatabase database) {
    // A null from the companion method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideCollectionDao(database));
  }
}
