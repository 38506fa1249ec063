/*
 * Maps a domain RecipeCollection into UiCollection display state, sorting its covers and building
 * a subtitle string.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.ui.model.UiCollection
import javax.inject.Inject

class UiCollectionMapper @Inject constructor(): UiMapper<RecipeCollection, UiCollection> {
    override fun mapToView(input: RecipeCollection): UiCollection {
        // Covers are sorted into their natural order, so the result does not depend on the input
        // order; the subtitle is a fixed prefix followed by recipeCount.
        return UiCollection(
            id = input.id,
            covers = input.covers.sorted(),
            title = input.name,
            subtitle = "食谱 ${input.recipeCount}"
        )
    }
}
