package com.tornevia.android.recipebox.contact

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Each label is one shared lambda instance, so the buttons get the same content object on every
 * recomposition.
 */
object `ComposableSingletons$ContactScreenKt` {

    // Label of the "copy e-mail" text button.
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "复制邮箱", style = MaterialTheme.typography.labelLarge)
    }

    // Label of the "copy channel number" text button.
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = "复制频道号", style = MaterialTheme.typography.labelLarge)
    }
}
