/*
 * Renames a collection through a repository request, then updates the stored copy with the new
 * name and a timestamp.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository
import java.time.LocalDateTime
import javax.inject.Inject

class RequestUpdateCollectionUseCase @Inject constructor(private val repository: CollectionRepository) {

    suspend operator fun invoke(collectionId: Long, name: String) {
        repository.requestUpdateCollection(collectionId, name)
        // The timestamp is LocalDateTime.now() turned into a string, and this step is skipped if
        // the request throws.
        repository.updateCollection(collectionId, name, LocalDateTime.now().toString())

    }
}
