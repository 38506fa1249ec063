/*
 * Fetches one page of a topic's recipes and stores it, so readers of GetTopicRecipes see it
 * through the repository.
 */
package com.tornevia.android.recipebox.topicrecipes.usecases

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository
import javax.inject.Inject

class RequestTopicRecipes @Inject constructor(
    private val repository: TopicRepository
) {
    /**
     * The first page replaces the topic's cached recipes; later pages add to them.
     */
    suspend operator fun invoke(topicId: Long, page: Int, limit: Int = Pagination.DEFAULT_PAGE_SIZE): PaginatedRecipe {
        // If this throws, nothing is stored.
        val recipes = repository.requestTopicRecipes(topicId, page, limit)
        // The third argument is true only for page 1, so page 2 with 20 recipes is added to the
        // stored list.
        repository.storeTopicRecipes(topicId, recipes.recipes, page == 1)
        // The caller receives the whole page, and can use more than its recipes.
        return recipes
    }
}
