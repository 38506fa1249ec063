/*
 * Defines three fixed composable lambdas with a LazyItemScope receiver, so each can serve as one
 * lazy-list item: two blank spacers of different heights and a placeholder card.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

internal val logSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * The card spans the full row width and is fixed at 200dp tall.
 */
internal val logEmptyCell: @Composable LazyItemScope.() -> Unit = {
    EmptyCard(Modifier.fillMaxWidth().height(200.dp))
}

/**
 * At 100dp this spacer is four times the height of logSpacer.
 */
internal val endSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(100.dp))
}
