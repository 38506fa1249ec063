package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Unlike RatingChartDividerItem, this divider has no side inset. It spans the full width with 16dp
 * above it.
 */
internal val LogRowDividerItem: @Composable (LazyItemScope.() -> Unit) = {
    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
}
