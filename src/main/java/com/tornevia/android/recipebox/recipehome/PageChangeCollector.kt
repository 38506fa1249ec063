/*
 * Forwards every emitted page index straight to the callback, including repeats, without
 * suspending.
 */
package com.tornevia.android.recipebox.recipehome

import kotlinx.coroutines.flow.FlowCollector

// 收集页码变化并转发给 onPageChange 回调
class PageChangeCollector(private val onPageChange: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChange.invoke(value)
    }
}
