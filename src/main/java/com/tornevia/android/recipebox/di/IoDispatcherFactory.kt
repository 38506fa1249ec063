/*
 * Hands out the IO coroutine dispatcher through a Koin definition function; the scope and
 * parameters are accepted but unused.
 */
package com.tornevia.android.recipebox.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IoDispatcherFactory : (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
