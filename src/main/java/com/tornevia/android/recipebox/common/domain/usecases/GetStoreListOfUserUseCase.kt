/*
 * Gets the stores of a user given by name, passing the name to the repository unchanged without
 * suspending.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class GetStoreListOfUserUseCase @Inject constructor(
    private val repository: StoreRepository
) {

    operator fun invoke(name: String) = repository.getStoreListOfUser(name)
}
