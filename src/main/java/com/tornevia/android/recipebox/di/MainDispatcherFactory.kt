/*
 * Hands out the main-thread coroutine dispatcher through a Koin definition function, ignoring the
 * scope and parameters it receives on each call.
 */
package com.tornevia.android.recipebox.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainDispatcherFactory : (Scope, ParametersHolder) -> MainCoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainCoroutineDispatcher {
        return Dispatchers.Main
    }
}
