/*
 * Typed view over an untyped Flow: each collect call wraps the given collector in a
 * StoreListOfTagCollector and catches nothing, so upstream exceptions reach the caller as thrown.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreListOfTagFlow(private val upstream: Flow<Any?>) :
    Flow<List<Store>> {
    override suspend fun collect(collector: FlowCollector<List<Store>>) {
        upstream.collect(StoreListOfTagCollector(collector))
    }
}
