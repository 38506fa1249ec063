/*
 * Wraps an untyped Flow so that collectors receive Store? values; each collect call runs the
 * upstream with a new StoreDetailCollector that forwards the converted emissions.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreDetailFlow(private val upstream: Flow<Any?>) : Flow<Store?> {
    override suspend fun collect(collector: FlowCollector<Store?>) {
        upstream.collect(StoreDetailCollector(collector))
    }
}
