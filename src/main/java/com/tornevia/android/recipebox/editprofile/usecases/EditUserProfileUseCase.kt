package com.tornevia.android.recipebox.editprofile.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class EditUserProfileUseCase @Inject constructor(private val repository: CommonRepository) {
    /**
     * Passes name and avatar through unchanged; the repository decides their meaning.
     */
    suspend operator fun invoke(
        name: String,
        avatar: String
    ) {
        repository.requestEditUserProfile(name, avatar)
    }
}
