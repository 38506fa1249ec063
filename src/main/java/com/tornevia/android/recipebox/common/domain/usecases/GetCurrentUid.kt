/*
 * Reads currentUid from the repository anew on each invocation; nothing is cached here.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class GetCurrentUid @Inject constructor(
        private val repository: CommonRepository
) {
    operator fun invoke() = repository.currentUid
}
