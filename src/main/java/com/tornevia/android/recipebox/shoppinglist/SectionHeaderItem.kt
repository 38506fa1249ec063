package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SectionHeaderItem(private val t: String) : @Composable (LazyItemScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SectionTitle(
            text = t,
            modifier = with(scope) { Modifier.animateItemPlacement() }
                .padding(horizontal = 16.dp)
        )
    }
}
