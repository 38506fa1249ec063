package com.tornevia.android.recipebox.tagcustomfood

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.EmptyCard

// List item shown when there is no food for the tag.
internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    EmptyCard(Modifier.fillMaxWidth().height(200.dp))
}

// Bottom padding item at the end of the list.
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(100.dp))
}
