/*
 * Asks the repository to parse a recipe link, stores the parsed recipe, and returns that recipe's
 * id.
 */
package com.tornevia.android.recipebox.parselink.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestParseLink @Inject constructor(
  private val repository: RecipeRepository
) {

  suspend operator fun invoke(link: String): Long {
    val result = repository.requestParseLink(link)
    // Storing runs before the id is returned, so a storage failure means no id reaches the caller.
    repository.storeSavedRecipes(listOf(result.recipe), false)
    return result.recipe.id
  }

}
