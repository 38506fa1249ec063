/*
 * Supplies a lazy-grid item body that is only an 80 dp tall blank spacer.
 */
package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Has the same receiver type as the other grid item values, so all of them slot into one grid.
 */
internal val EndSpacerItem: @Composable() (LazyGridItemScope.() -> Unit) =
    @Composable { Spacer(Modifier.height(80.dp)) }
