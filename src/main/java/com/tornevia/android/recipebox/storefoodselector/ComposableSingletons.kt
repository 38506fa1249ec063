/*
 * Keeps two composable lambdas as object properties, so each is created once. Both run in a
 * LazyItemScope as list items.
 */
package com.tornevia.android.recipebox.storefoodselector

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.EmptyCard

/**
 * Silences the naming inspection for the underscore-style property names below.
 */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$StoreFoodSelectorScreenKt` {

    // Placeholder card shown when the list has no items.
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        EmptyCard(Modifier.fillMaxWidth().height(200.dp))
    }

    // Bottom spacing below the list.
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(80.dp))
    }
}
