/*
 * Fixed label for the save action; the RowScope receiver means it can only be called inside row
 * content, such as a button's.
 */
package com.tornevia.android.recipebox.recipeposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RecipePosterSaveLabel() {
    Text(text = "保存到相册")
}
