/*
 * Exposes the repository's topic stream as a callable use case, so collectors receive each topic
 * list that the repository's flow emits.
 */
package com.tornevia.android.recipebox.topicsquare.usecases

import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTopics @Inject constructor(
    private val repository: TopicRepository
) {
    operator fun invoke(): Flow<List<Topic>> = repository.getTopics()
}
