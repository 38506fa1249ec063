/*
 * Holds three reusable composable lambdas for lazy-list items: an empty-state card, a loading card
 * and a bottom spacer. Each is a mutable field exposed without accessors.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

object `ComposableSingletons$CustomFoodPageKt` {
    @JvmField
    internal var emptyItem: @Composable LazyItemScope.() -> Unit = {
        EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
    }

    /**
     * Uses the same 200 dp full-width size as emptyItem, so the loading and empty states occupy
     * equal space.
     */
    @JvmField
    internal var loadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingCard(modifier = Modifier.fillMaxWidth().height(200.dp), true)
    }

    /**
     * Only the height is set, so the spacer adds 80 dp of scrollable room after the last item and
     * takes no width.
     */
    @JvmField
    internal var endSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
