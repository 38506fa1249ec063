/*
 * Creates the RecipeBoxDatabase from an Android Context supplied by its provider, delegating to
 * CacheModule's companion object. The DAO factories shown here each take a RecipeBoxDatabase
 * provider, so the database heads that chain.
 */
package com.tornevia.android.recipebox.common.data.di;

import android.content.Context;

import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideDatabaseFactory implements Factory<RecipeBoxDatabase> {
  private final Provider<Context> contextProvider;

  public CacheModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipeBoxDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static CacheModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CacheModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static RecipeBoxDatabase provideDatabase(Context context) {
    // A null database from the module raises NullPointerException before any DAO factory can use
    // it.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideDatabase(context));
  }
}
