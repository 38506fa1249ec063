/*
 * Fetches pantry items from the repository and passes the result back to it for storing.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestPantryItems @Inject constructor(private val repository: PantryRepository) {
    suspend operator fun invoke() {
        val remote = repository.requestPantryItems()
        // This runs only after the request returns, so a thrown failure means nothing is stored.
        repository.storePantryItems(remote)
    }
}
