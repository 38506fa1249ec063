package com.tornevia.android.recipebox.topicrecipes.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository
import javax.inject.Inject

class RequestTopicRecipes @Inject constructor(
    private val repository: TopicRepository
) {
    suspend operator fun invoke(
        topicId: Long,
        page: Int,
        limit: Int = 15
    ): PaginatedRecipe {
        val result = repository.requestTopicRecipes(topicId, page, limit)
        // Stores the fetched page; the first page replaces what was stored for the topic.
        repository.storeTopicRecipes(topicId, result.recipes, (page == 1))
        return result
    }
}
