/*
 * Holds one composable lambda that draws the BbIcons.moreVert icon with an empty content
 * description.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$RecipeCardKt` {
    /**
     * Padding is applied before size, so the 16 dp icon sits inside 4 dp on every side and takes
     * 24 dp overall.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = BbIcons.moreVert,
            contentDescription = "",
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
        )
    }
}
