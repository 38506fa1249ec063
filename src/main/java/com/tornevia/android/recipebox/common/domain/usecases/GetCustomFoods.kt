/*
 * Returns the repository's getCustomFoods result as is, adding no filtering, mapping or extra
 * calls.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository
import javax.inject.Inject

class GetCustomFoods @Inject constructor(
    private val repository: FoodRepository
) {
    operator fun invoke() = repository.getCustomFoods()
}
