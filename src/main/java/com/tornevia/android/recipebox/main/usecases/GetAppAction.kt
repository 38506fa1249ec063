/*
 * Exposes the repository's app action stream as a Flow of AppActionStore, returned unchanged each
 * time the use case is invoked.
 */
package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.AppActionStore
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppAction @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(): Flow<AppActionStore> = repository.appActionFlow()
}
