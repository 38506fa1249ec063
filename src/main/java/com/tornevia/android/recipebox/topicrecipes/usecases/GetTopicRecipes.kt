/*
 * Exposes a topic's stored recipes as a stream that updates as the repository's data changes.
 */
package com.tornevia.android.recipebox.topicrecipes.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTopicRecipes @Inject constructor(
    private val repository: TopicRepository
) {
    operator fun invoke(topicId: Long): Flow<List<Recipe>> = repository.getTopicRecipes(topicId)
}
