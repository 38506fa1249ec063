/*
 * Renders an app bar button inside a row whose click calls the submit callback given at
 * construction.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton

class SaveAppBarButton(val onSubmit: () -> Unit) {
    @Composable
    fun RowScope.Content() {

        BbAppBarButton(onClick = onSubmit,
            text = "保存"
        )
    }
}
