/*
 * Supplies a lazy-list item that draws only a blank 100dp spacer.
 */
package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It takes no data, so every use renders the same fixed gap.
 */
internal val EndSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(100.dp))
}
