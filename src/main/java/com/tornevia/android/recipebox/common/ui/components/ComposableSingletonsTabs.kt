/*
 * Holds one shared composable lambda that renders nothing, for empty slot content.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsTabs {
    // Empty composable content.
    internal val emptyContent: @Composable() () -> Unit = {
    }
}
