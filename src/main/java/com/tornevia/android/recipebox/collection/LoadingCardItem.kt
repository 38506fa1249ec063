/*
 * Supplies a lazy-grid item body that shows the shared loading card at full width and 200 dp tall.
 */
package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

internal val LoadingCardItem:
        @Composable() (LazyGridItemScope.() -> Unit) =
    @Composable {
        // It uses the same 200 dp height as the empty card, so switching between the loading and
        // empty states keeps that grid row the same height.
        LoadingCard(
            Modifier.fillMaxWidth().height(200.dp),
            true
        )
    }
