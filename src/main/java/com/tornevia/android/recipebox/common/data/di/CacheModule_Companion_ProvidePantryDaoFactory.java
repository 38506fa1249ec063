/*
 * Yields the PantryDao from the RecipeBoxDatabase that its provider returns, calling CacheModule's
 * companion object to obtain the DAO from that database. Nothing is cached in the factory, so
 * repeated get() calls query the provider and the module every time.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvidePantryDaoFactory implements Factory<PantryDao> {
  private final Provider<RecipeBoxDatabase> databaseProvider;

  public CacheModule_Companion_ProvidePantryDaoFactory(Provider<RecipeBoxDatabase> databaseProvider
      ) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PantryDao get() {
    return providePantryDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvidePantryDaoFactory create(
      Provider<RecipeBoxDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvidePantryDaoFactory(databaseProvider);
  }

  public static PantryDao providePantryDao(RecipeBoxDatabase database) {
    // Module methods must not return null here; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.providePantryDao(database));
  }
}
