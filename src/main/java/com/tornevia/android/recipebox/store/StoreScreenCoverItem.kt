/*
 * Draws the store's cover image as a full-width lazy-list item inside a rounded surface, with the
 * image model taken from the state's detail.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.CoverImage

internal class StoreScreenCoverItem(
    private val uiState: StoreUiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Width fills the row minus 16dp on each side, with 8dp above; Surface clips its content
        // to the Large shape, so the corners show rounded although the image uses a rectangle.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            shape = ShapeDefaults.Large,
        ) {
            // Height follows width at 1.40:1, so a 280dp-wide image is 200dp tall.
            CoverImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.40f),
                model = uiState.detail.cover,
                contentDescription = "cover",
                shape = RectangleShape
            )
        }
    }
}
