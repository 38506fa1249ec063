/*
 * Exposes the IO coroutine dispatcher through a default method that implementers can override.
 */
package com.tornevia.android.recipebox.common.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatchersProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
