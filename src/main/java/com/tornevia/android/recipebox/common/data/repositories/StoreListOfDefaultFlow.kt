/*
 * Exposes an untyped Flow as a Flow of DefaultStore lists; collecting it collects the upstream
 * through a new StoreListOfDefaultCollector, so each emission is converted as it arrives.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreListOfDefaultFlow(private val upstream: Flow<Any?>) :
    Flow<List<DefaultStore>> {
    override suspend fun collect(collector: FlowCollector<List<DefaultStore>>) {
        upstream.collect(StoreListOfDefaultCollector(collector))
    }
}
