/*
 * Returns the repository's detail for one custom food, chosen by id, from a plain non-suspending
 * call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class GetCustomFoodUseCase @Inject constructor(
    private val repository: StoreRepository
) {

    operator fun invoke(id: Long) = repository.getCustomFoodDetail(id)
}
