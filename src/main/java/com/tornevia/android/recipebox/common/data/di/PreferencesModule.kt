/*
 * Tells Hilt to supply RecipeBoxPreferences wherever Preferences is injected, so callers depend
 * only on the interface and the implementation must be constructible by Hilt.
 */
package com.tornevia.android.recipebox.common.data.di

import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferencesModule {
    @Binds
    abstract fun providePreferences(preferences: RecipeBoxPreferences): Preferences
}
