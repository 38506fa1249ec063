/*
 * Returns the repository's list of shopping lists; the call takes no arguments and does not
 * suspend.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class GetShoppinglistListUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {

    operator fun invoke() = repository.getShoppinglistList()
}
