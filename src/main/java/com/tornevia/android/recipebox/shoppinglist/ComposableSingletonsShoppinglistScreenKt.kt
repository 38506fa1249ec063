package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

/**
 * The rows of the shopping list that depend on no state, built once (ShoppinglistLazyListContent
 * places them).
 */
internal object ComposableSingletonsShoppinglistScreenKt {
    // divider between two unchecked items
    internal val uncheckedItemDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(modifier = Modifier.padding(start = 56.dp))
    }

    // space after a group
    internal val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    }

    // divider between two checked items
    internal val checkedItemDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(modifier = Modifier.padding(start = 56.dp))
    }

    // the list has no items
    internal val emptyCard: @Composable LazyItemScope.() -> Unit = {
        EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
    }

    // room for the floating button under the last row
    internal val endSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(96.dp))
    }
}
