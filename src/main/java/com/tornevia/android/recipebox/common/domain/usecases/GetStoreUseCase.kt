/*
 * Returns the detail of one store by its id from the repository, without suspending.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class GetStoreUseCase @Inject constructor(
    private val repository: StoreRepository
) {

    operator fun invoke(id: Long) = repository.getStoreDetail(id)
}
