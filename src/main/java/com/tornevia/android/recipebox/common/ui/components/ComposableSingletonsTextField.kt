/*
 * Holds two shared composable lambdas that draw the same cancel icon, labeled "clear text" for
 * accessibility.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

object ComposableSingletonsTextField {
    /**
     * The tint is read from MaterialTheme during composition, so it follows the current color
     * scheme.
     */
    internal val clearIcon: @Composable() () -> Unit = {
        Icon(imageVector = BbIcons.cancel,
            contentDescription = "clear text",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val secondClearIcon: @Composable() () -> Unit = {
        Icon(imageVector = BbIcons.cancel,
            contentDescription = "clear text",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
