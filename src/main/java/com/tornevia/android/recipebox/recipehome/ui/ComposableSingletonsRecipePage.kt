/*
 * Holds four reusable composable lambdas for lazy-grid items: an empty-state card, a small top
 * spacer, a loading card and a bottom spacer. Each is a mutable field exposed without accessors,
 * so callers read the current lambda directly.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

object `ComposableSingletons$RecipePageKt` {
    @JvmField
    internal var emptyItem: @Composable LazyGridItemScope.() -> Unit = {
        EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
    }

    /**
     * Adds an 8 dp gap at the top of the grid, and fillMaxWidth makes it fill the width of its
     * cell.
     */
    @JvmField
    internal var headSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
    }

    /**
     * Same 200 dp height as emptyItem's empty card, so switching between the loading and empty
     * states doesn't change the item height.
     */
    @JvmField
    internal var loadingItem: @Composable LazyGridItemScope.() -> Unit = {
        LoadingCard(modifier = Modifier.fillMaxWidth().height(200.dp), true)
    }

    /**
     * Unlike headSpacerItem, this spacer sets only a height, adding 80 dp of empty space after the
     * last grid item.
     */
    @JvmField
    internal var endSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
