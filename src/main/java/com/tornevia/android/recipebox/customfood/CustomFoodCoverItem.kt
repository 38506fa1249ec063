/*
 * Renders the food's cover image as a full-width square list item, taking the image model from the
 * shared UI state's detail.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.tornevia.android.recipebox.common.ui.components.CoverImage

internal class CustomFoodCoverItem(
    private val uiState: CustomFoodUiState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // aspectRatio(1f) makes the height equal to the full width, so the cover is always square
        // whatever the image's own proportions.
        CoverImage(
            modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            model = uiState.detail.cover,
            contentDescription = "cover",
            shape = RectangleShape,
        )
    }
}
