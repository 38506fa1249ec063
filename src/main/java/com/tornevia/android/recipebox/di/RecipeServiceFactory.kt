/*
 * Creates the recipe network service for Koin from the Retrofit instance found in the scope.
 */
package com.tornevia.android.recipebox.di

import com.tornevia.android.recipebox.network.RecipeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RecipeServiceFactory : (Scope, ParametersHolder) -> RecipeService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipeService {
        // Fails unless a Retrofit definition can be resolved.
        return scope.get<Retrofit>().create(RecipeService::class.java)
    }
}
