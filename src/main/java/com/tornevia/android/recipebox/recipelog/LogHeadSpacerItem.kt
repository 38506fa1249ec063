package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A blank 8dp item that adds vertical space in the list. It is identical to
 * LogRowSpacerItem.
 */
internal val LogHeadSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(8.dp))
}
