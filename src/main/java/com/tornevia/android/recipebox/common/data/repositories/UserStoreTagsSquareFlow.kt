/*
 * Wraps a flow of cached tag-square lists as a flow of domain tags; collecting it collects the
 * source flow through UserStoreTagsSquareCollector, which maps each emitted list.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import com.tornevia.android.recipebox.common.domain.model.CommonTag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStoreTagsSquareFlow(
    private val flow: Flow<List<CachedStoreTagSquare>>,
) : Flow<List<CommonTag>> {

    override suspend fun collect(collector: FlowCollector<List<CommonTag>>) {
        flow.collect(UserStoreTagsSquareCollector(collector))
    }
}
