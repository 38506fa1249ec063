/*
 * Holds fixed composable item bodies for a lazy list. They are stored as object properties, so
 * each lambda is created once and the same instance is reused wherever it is passed.
 */
package com.tornevia.android.recipebox.collectionhome

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

object ComposableSingletonsCollectionHomeScreenKt {

    /**
     * Full-width card with a fixed 200dp height.
     */
    internal val emptyCardItem:
    @Composable LazyItemScope.() -> Unit = {
        EmptyCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        )
    }

    /**
     * Full-width gap of 8dp.
     */
    internal val headSpacerItem:
    @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    8.dp
                )
        )
    }

    /**
     * Uses the same 200dp full-width size as emptyCardItem, so switching between the two keeps the
     * item's height.
     */
    internal val loadingCardItem:
    @Composable LazyItemScope.() -> Unit = {
        LoadingCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            true
        )
    }

    /**
     * Sets only a height, giving 80dp of space with no width modifier.
     */
    internal val endSpacerItem:
    @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(
                80.dp
            )
        )
    }
}
