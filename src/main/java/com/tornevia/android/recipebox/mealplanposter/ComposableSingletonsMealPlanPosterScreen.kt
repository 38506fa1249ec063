/*
 * Defines a reusable RowScope composable lambda that shows a fixed text label, created once.
 */
package com.tornevia.android.recipebox.mealplanposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val saveToAlbumLabel: @Composable RowScope.() -> Unit = {
    Text(text = "保存到相册")
}
