/*
 * Use case that passes a File to CommonRepository.uploadImage and returns that suspend call's
 * result unchanged, reading or checking nothing itself.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import java.io.File
import javax.inject.Inject

class UploadImageUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(file: File) = repository.uploadImage(file)
}
