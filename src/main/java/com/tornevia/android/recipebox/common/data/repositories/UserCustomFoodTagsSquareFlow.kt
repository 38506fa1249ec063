/*
 * Typed wrapper over an untyped Flow of custom food tag square lists; each collect call creates
 * its own UserCustomFoodTagsSquareCollector, so collectors share no state.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.CommonTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCustomFoodTagsSquareFlow(private val upstream: Flow<Any?>) :
    Flow<List<CommonTag>> {
    override suspend fun collect(collector: FlowCollector<List<CommonTag>>) {
        upstream.collect(UserCustomFoodTagsSquareCollector(collector))
    }
}
