/*
 * Builds the single app-wide DataStore that keeps UserPreferences in the file rb_user_prefs.pb. It
 * pulls the serializer, the IO dispatcher and the application scope from other Hilt bindings.
 * Being a singleton in SingletonComponent, every injection site shares one instance, which
 * DataStore needs because two live instances on the same file conflict.
 */
package com.tornevia.android.recipebox.common.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.tornevia.android.recipebox.UserPreferences
import com.tornevia.android.recipebox.common.data.datastore.UserPreferencesSerializer
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    @Provides
    @Singleton
    fun providesUserPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(RbDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        userPreferencesSerializer: UserPreferencesSerializer,
    ): DataStore<UserPreferences> {
        // The store runs in the application scope's context with its dispatcher swapped for IO, so
        // it lives as long as the app and its file work stays off the main thread.
        return DataStoreFactory.create(
            serializer = userPreferencesSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("rb_user_prefs.pb") },
        )
    }
}
