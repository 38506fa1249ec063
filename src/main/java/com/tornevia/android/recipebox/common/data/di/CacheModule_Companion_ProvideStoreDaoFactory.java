/*
 * Delivers the StoreDao by resolving a RecipeBoxDatabase through the stored provider and handing
 * it to CacheModule's companion object, which returns the DAO. Callers that already hold a
 * database can skip the factory and call the static provideStoreDao directly, which still applies
 * the null check.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideStoreDaoFactory implements Factory<StoreDao> {
  private final Provider<RecipeBoxDatabase> databaseProvider;

  public CacheModule_Companion_ProvideStoreDaoFactory(Provider<RecipeBoxDatabase> databaseProvider
      ) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoreDao get() {
    return provideStoreDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideStoreDaoFactory create(
      Provider<RecipeBoxDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideStoreDaoFactory(databaseProvider);
  }

  public static StoreDao provideStoreDao(RecipeBoxDatabase database) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideStoreDao(database));
  }
}
