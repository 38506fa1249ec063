/*
 * Fetches AppInfo from the repository on each call and returns it without storing it, unlike the
 * collection and food requests.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class RequestAppInfo @Inject constructor(private val repository: CommonRepository) {

    suspend operator fun invoke(): AppInfo {
        return repository.requestAppInfo()
    }
}
