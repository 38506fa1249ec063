/*
 * Forwards a new energy value to requestUpdateTdee and returns the Int the repository gives back,
 * without changing it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUpdateUserTdeeUseCase @Inject constructor(private val commonRepository: CommonRepository) {
    suspend operator fun invoke(energy: Int): Int {
        return commonRepository.requestUpdateTdee(energy)
    }
}
