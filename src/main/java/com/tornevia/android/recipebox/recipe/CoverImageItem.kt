/*
 * Draws the recipe's cover as one lazy-list item, taking the image model from the recipe in the
 * given state.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.tornevia.android.recipebox.common.ui.components.CoverImage

internal class CoverImageItem(
    private val uiState: RecipeUiState
) : LazyListItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // aspectRatio(1f) after fillMaxWidth makes the height equal the width, so a 360dp-wide row
        // gives a 360dp square with square corners.
        CoverImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            model = uiState.recipe.cover,
            contentDescription = "cover",
            shape = RectangleShape
        )
    }
}
