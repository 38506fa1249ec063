/*
 * Builds the recipe database for Koin from the scope's Android context.
 */
package com.tornevia.android.recipebox.di

import com.tornevia.android.recipebox.data.RecipeDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecipeDatabaseFactory : (Scope, ParametersHolder) -> RecipeDatabase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipeDatabase {
        // Koin must be started with an Android context beforehand.
        return RecipeDatabase.create(scope.androidContext())
    }
}
