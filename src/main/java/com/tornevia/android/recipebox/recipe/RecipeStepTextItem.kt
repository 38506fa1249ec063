/*
 * Shows the text of a single recipe step as one list item, built from one UiRecipeStep rather than
 * from the whole recipe state.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep

internal class RecipeStepTextItem(
    private val step: UiRecipeStep
) : LazyListItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // With no fillMaxWidth, the text takes only its own width. Padding gives 16dp on each side
        // and 8dp above and below.
        Text(
            text = step.content,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
