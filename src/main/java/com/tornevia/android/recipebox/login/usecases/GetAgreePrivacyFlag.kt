package com.tornevia.android.recipebox.login.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class GetAgreePrivacyFlag @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Whether the user has agreed to the privacy policy, as stored on the device.
     */
    operator fun invoke(): Boolean = repository.getAgreePrivacyFlag()
}
