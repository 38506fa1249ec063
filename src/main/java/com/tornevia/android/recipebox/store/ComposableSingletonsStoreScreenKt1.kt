package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy-list item that adds a fixed 24dp vertical gap, kept in a top-level val so one lambda
 * instance is shared.
 */
internal val logSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}
