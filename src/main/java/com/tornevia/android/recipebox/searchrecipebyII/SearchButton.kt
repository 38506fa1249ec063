/*
 * Draws the bottom bar's search button, which spans the row and is enabled only while at least one
 * ingredient is checked; a tap calls onClickSearch. bottomBarContent is the entry point the screen
 * uses.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbButton

@Composable
private fun RowScope.SearchButton(
    uiState: SearchRecipeByIIUiState,
    onClickSearch: () -> Unit
) {
    // With fillMaxWidth before padding, the button's slot spans the full row and the 16dp inset on
    // each side falls inside it.
    BbButton(
        onClick = onClickSearch,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        enabled = uiState.checkedIngredients.isNotEmpty()
    ) {
        Text(text = stringResource(id = R.string.search))
    }
}

/** The bottom bar's content: the search button. */
@Composable
internal fun RowScope.bottomBarContent(uiState: SearchRecipeByIIUiState, onClickSearch: () -> Unit) =
    SearchButton(uiState, onClickSearch)
