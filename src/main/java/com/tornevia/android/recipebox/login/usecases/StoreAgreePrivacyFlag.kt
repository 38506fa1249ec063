/*
 * Writes the given privacy-agreement flag through the repository; the call does not suspend, so
 * the caller decides which thread writes.
 */
package com.tornevia.android.recipebox.login.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class StoreAgreePrivacyFlag @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(flag: Boolean) {
        repository.putAgreePrivacyFlag(flag)
    }
}
