package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The same 8dp gap as LogHeadSpacerItem. Change both together to keep the spacing even.
 */
internal val LogRowSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(8.dp))
}
