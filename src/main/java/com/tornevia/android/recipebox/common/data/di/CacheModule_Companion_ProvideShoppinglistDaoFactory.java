/*
 * Makes the ShoppinglistDao available to the graph by resolving the RecipeBoxDatabase from its
 * provider and passing it to CacheModule's companion object. The constructor and create only store
 * the provider, so the database is not requested until the first get(). Each later get() repeats
 * the lookup.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideShoppinglistDaoFactory implements Factory<ShoppinglistDao> {
  private final Provider<RecipeBoxDatabase> databaseProvider;

  public CacheModule_Companion_ProvideShoppinglistDaoFactory(
      Provider<RecipeBoxDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppinglistDao get() {
    return provideShoppinglistDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideShoppinglistDaoFactory create(
      Provider<RecipeBoxDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideShoppinglistDaoFactory(databaseProvider);
  }

  public static ShoppinglistDao provideShoppinglistDao(RecipeBoxDatabase database) {
    // NullPointerException is thrown if the companion returns null.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideShoppinglistDao(database));
  }
}
