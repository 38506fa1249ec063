/*
 * Fetches one page of topics from the repository, stores its items, then returns the same page
 * object to the caller.
 */
package com.tornevia.android.recipebox.topicsquare.usecases

import com.tornevia.android.recipebox.common.domain.model.PaginatedTopic
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository
import javax.inject.Inject

class RequestGetTopics @Inject constructor(
    private val repository: TopicRepository
) {
    suspend operator fun invoke(
        page: Int,
        limit: Int = Pagination.DEFAULT_PAGE_SIZE
    ): PaginatedTopic {
        val topics = repository.requestGetTopics(page, limit)
        // The second argument is true only when page equals 1: page 1 passes true, and page 2
        // passes false.
        repository.storeTopics(topics.items, (page == 1))
        return topics
    }
}
