/*
 * Refreshes account info by calling the repository's fetchMe as a suspend function.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository

import javax.inject.Inject

class UpdateAccountInfo @Inject constructor(
    private val repository: CommonRepository,
) {
    /**
     * Returns Unit, so callers must read updated data elsewhere.
     */
    suspend operator fun invoke() {
        repository.fetchMe()
    }
}
