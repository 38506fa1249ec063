/*
 * Asks the recipe repository to parse a web address into a recipe with its details and returns
 * that result; this use case stores nothing itself.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository
import javax.inject.Inject

class ParseLinkUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(url: String): RecipeWithDetail =
        repository.requestParseUrl(url)

}
