package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class RequestGetMe @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Fetches the signed-in user from the server; the repository stores it.
     */
    suspend operator fun invoke() {
        repository.fetchMe()
    }
}
