/*
 * Returns the pantry repository's getCommonItems result directly, with no arguments, filtering or
 * mapping added.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class GetCommonItems @Inject constructor(
    private val repository: PantryRepository
) {
    operator fun invoke() = repository.getCommonItems()
}
