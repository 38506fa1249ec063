/*
 * Returns the repository's user collection list stream without suspending; the caller decides when
 * to collect it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository
import javax.inject.Inject

class GetCollectionListOfUserUseCase @Inject constructor(
    private val repository: CollectionRepository
) {

    operator fun invoke() = repository.getUserCollectionListStream()
}
