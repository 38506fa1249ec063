/*
 * Exposes the repository's observable list of custom foods stored under a tag, without fetching
 * anything itself.
 */
package com.tornevia.android.recipebox.tagcustomfood.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCustomFoodListOfTagUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    /**
     * The repository Flow is returned unchanged, with no filtering or sorting here.
     */
    operator fun invoke(tag: String): Flow<List<CustomFood>> =
        repository.getCustomFoodListOfTag(tag)
}
