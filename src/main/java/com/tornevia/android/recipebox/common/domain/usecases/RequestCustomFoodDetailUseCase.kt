/*
 * Requests one custom food's detail by id, stores that detail, then returns it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestCustomFoodDetailUseCase @Inject constructor(private val repository: StoreRepository) {
    /**
     * isSimple defaults to false and reaches only the request; the store call receives whatever
     * detail came back.
     */
    suspend operator fun invoke(id: Long, isSimple: Boolean = false): CustomFood {
        val detail = repository.requestCustomFoodDetail(id, isSimple)
        repository.storeCustomFoodDetail(detail)
        return detail
    }
}
