/*
 * Presents an untyped Flow as a Flow of Store lists; collect suspends until the upstream finishes,
 * while StoreListOfUserCollector converts and forwards each emission.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreListOfUserFlow(private val upstream: Flow<Any?>) :
    Flow<List<Store>> {
    override suspend fun collect(collector: FlowCollector<List<Store>>) {
        upstream.collect(StoreListOfUserCollector(collector))
    }
}
