/*
 * Supplies a lazy-grid item body that shows the shared empty-state card at full width and 200 dp
 * tall.
 */
package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

/**
 * Held as a value typed with a LazyGridItemScope receiver, so it can be passed directly as a grid
 * item's content.
 */
internal val EmptyCardItem:
        @Composable() (LazyGridItemScope.() -> Unit) =
    @Composable { EmptyCard(Modifier.fillMaxWidth().height(200.dp)) }
