package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.AppActionStore
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppAction @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * The stored app actions (such as a new version being available), as they change.
     */
    operator fun invoke(): Flow<AppActionStore> = repository.appActionFlow()
}
