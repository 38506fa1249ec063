/*
 * Hands a local file to the repository's upload call and returns the string it gives back once
 * done.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import java.io.File
import javax.inject.Inject

class UploadImage @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(file: File): String {
        return repository.uploadImage(file)
    }
}
