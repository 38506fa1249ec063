/*
 * Dagger factory for the UserPreferences DataStore: get() resolves the context, IO dispatcher,
 * coroutine scope and serializer from their providers and passes all four to
 * DataStoreModule.providesUserPreferencesDataStore.
 */
package com.tornevia.android.recipebox.common.data.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import com.tornevia.android.recipebox.UserPreferences;
import com.tornevia.android.recipebox.common.data.datastore.UserPreferencesSerializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the UserPreferences DataStore; the component keeps it as a singleton, so one file has one store.
 */
public final class DataStoreModule_ProvidesUserPreferencesDataStoreFactory implements Factory<DataStore<UserPreferences>> {
  /**
   * The four providers are kept unresolved, so nothing is built when the factory is created, only
   * when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UserPreferencesSerializer> userPreferencesSerializerProvider;

  public DataStoreModule_ProvidesUserPreferencesDataStoreFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider, Provider<UserPreferencesSerializer> userPreferencesSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.userPreferencesSerializerProvider = userPreferencesSerializerProvider;
  }

  @Override
  public DataStore<UserPreferences> get() {
    // Providers are asked in argument order, context first and serializer last, and freshly on
    // each call, so two get() calls reach the module twice unless the component caches the result.
    return providesUserPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), userPreferencesSerializerProvider.get());
  }

  /**
   * Same as calling the constructor; the factory holds only the providers given here.
   */
  public static DataStoreModule_ProvidesUserPreferencesDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider, Provider<UserPreferencesSerializer> userPreferencesSerializerProvider) {
    return new DataStoreModule_ProvidesUserPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, scopeProvider, userPreferencesSerializerProvider);
  }

  /**
   * Static entry for callers that already hold the four values; a null from the module throws a
   * NullPointerException instead of being returned.
   */
  public static DataStore<UserPreferences> providesUserPreferencesDataStore(Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope, UserPreferencesSerializer userPreferencesSerializer) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesUserPreferencesDataStore(context, ioDispatcher, scope, userPreferencesSerializer));
  }
}
