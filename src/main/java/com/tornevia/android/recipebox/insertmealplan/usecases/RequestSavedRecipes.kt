/*
 * Fetches one page of saved recipes matching a query, passes its items to storeSavedRecipes with a
 * false flag, then returns the page; because storing runs before the return, an exception there
 * reaches the caller instead of the page.
 */
package com.tornevia.android.recipebox.insertmealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestSavedRecipes @Inject constructor(private val repository: RecipeRepository) {
    suspend operator fun invoke(query: String, page: Int, limit: Int = Pagination.DEFAULT_PAGE_SIZE): PaginatedItems<Recipe> {
        val items = repository.requestSavedRecipe(query, page, limit)
        // Cache the fetched page locally
        repository.storeSavedRecipes(items.items, false)
        return items
    }
}
