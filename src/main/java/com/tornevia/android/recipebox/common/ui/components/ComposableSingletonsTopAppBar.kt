/*
 * Holds one shared RowScope composable lambda that emits nothing, for an empty actions row.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTopAppBar {
    // Empty row content.
    internal val emptyActions: @Composable() RowScope.() -> Unit = {
    }
}
