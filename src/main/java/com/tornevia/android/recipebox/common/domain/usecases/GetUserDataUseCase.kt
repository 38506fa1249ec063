/*
 * Exposes the user's data from the common repository; the declared return type fixes the result as
 * a Flow of UserData for every caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.UserData
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserDataUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    operator fun invoke(): Flow<UserData> = repository.getUserData()
}
