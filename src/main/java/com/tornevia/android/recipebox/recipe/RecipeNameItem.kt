/*
 * Shows the recipe name as a centred bold title in one lazy-list item.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class RecipeNameItem(
    private val uiState: RecipeUiState
) : LazyListItem {
   @Composable
   override fun invoke(scope: LazyItemScope){
       // fillMaxWidth lets TextAlign.Center centre the text across the whole row. Padding adds
       // 16dp on each side and 8dp above, with none below. The theme's titleLarge style is copied
       // with only the weight changed to bold.
       Text(
           text = uiState.recipe.name,
           modifier = Modifier
               .fillMaxWidth()
               .padding(horizontal = 16.dp)
               .padding(top = 8.dp),
           textAlign = TextAlign.Center,
           style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
       )
   }
}
