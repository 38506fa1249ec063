package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

/**
 * Refreshes the cached user from the server.
 */
class RequestGetMe @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() {
        repository.fetchMe()
    }
}
