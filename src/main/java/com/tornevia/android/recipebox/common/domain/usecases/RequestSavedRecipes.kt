/*
 * Fetches one page of saved recipes with an empty query, stores its items in the repository and
 * returns the page unchanged.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestSavedRecipes @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(page: Int, limit: Int = Pagination.DEFAULT_PAGE_SIZE): PaginatedItems<Recipe> =
        repository.requestSavedRecipe(query = "", page = page, limit = limit).apply {
            // The response's currentPage, not the requested page, sets the flag: page 1 gives
            // true, any other page gives false.
            val clearOld = pagination.currentPage == 1
            repository.storeSavedRecipes(this.items, clearOld)
        }
}
