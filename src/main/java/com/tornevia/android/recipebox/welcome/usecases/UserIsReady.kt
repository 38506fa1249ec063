/*
 * Reports whether the user is ready by returning the injected repository's login check.
 */
package com.tornevia.android.recipebox.welcome.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class UserIsReady @Inject constructor(
    private val repository: CommonRepository,
) {
    /**
     * As an invoke operator, callers write userIsReady(); each call queries isLogin afresh.
     */
    operator fun invoke(): Boolean {
        return repository.isLogin()
    }
}
