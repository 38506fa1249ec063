/*
 * Supplies a lazy-list divider item that is inset 16dp on each side, with 16dp of space above it.
 */
package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The two padding calls stack, so the line spans the full width minus 32dp and sits 16dp below the
 * item's top.
 */
internal val RatingChartDividerItem: @Composable (LazyItemScope.() -> Unit) = {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    )
}
