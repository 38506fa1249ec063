/*
 * Supplies a lazy-grid item body that is an 8 dp tall blank spacer spanning the full width.
 */
package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It is built once at file level, so every grid that uses it shares the same lambda instance.
 */
internal val HeadSpacerItem: @Composable() (LazyGridItemScope.() -> Unit) =
    @Composable { Spacer(Modifier.fillMaxWidth().height(8.dp)) }
