package com.tornevia.android.recipebox.storemodalselector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label content for the confirm button of the store selector screen.
internal val confirmLabel: @Composable RowScope.() -> Unit = {
    Text("\u786e\u5b9a")
}
