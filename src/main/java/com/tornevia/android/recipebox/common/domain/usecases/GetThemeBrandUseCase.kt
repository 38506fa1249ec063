/*
 * Reads the theme brand from the common repository; the call takes no arguments and does not
 * suspend.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetThemeBrandUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    operator fun invoke() = repository.getThemeBrand()
}
