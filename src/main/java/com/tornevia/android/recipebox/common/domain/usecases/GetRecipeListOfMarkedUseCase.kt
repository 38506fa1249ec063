/*
 * Returns the marked recipes that match a RecipeFilter; the filter goes unchanged to the
 * repository, and the call does not suspend.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository
import javax.inject.Inject

class GetRecipeListOfMarkedUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    operator fun invoke(filter: RecipeFilter) = repository.getRecipeListOfMarked(filter)
}
