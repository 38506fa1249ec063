/*
 * Renders full-width header tabs from the UI state's current tab and category tabs.
 */
package com.tornevia.android.recipebox.pantry

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PantryHeaderTabsItem(
    private val uiState: PantryUiState,
    private val onChangeTab: (PantryHeaderTab) -> Unit
) {
    /**
     * Clicks go straight to onChangeTab, and this class keeps no selection of its own, so the
     * highlight moves only when a new uiState is passed in.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HeaderTabRows(
            modifier = Modifier.fillMaxWidth(),
            currentTab = uiState.currentTab,
            tabs = uiState.categoryTabs,
            onClick = onChangeTab
        )
    }
}
