package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

/**
 * Lazy-list item: a full-width EmptyCard fixed at 200dp tall.
 */
internal val logEmptyCell: @Composable LazyItemScope.() -> Unit = {
    EmptyCard(Modifier.fillMaxWidth().height(200.dp))
}
