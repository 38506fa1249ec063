/*
 * Supplies a lazy-list item lambda that adds a fixed 100dp block of empty vertical space.
 */
package com.tornevia.android.recipebox.tagstore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the height is set, so the Spacer takes up no width.
 */
internal val EndSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .height(100.dp)
    )
}
