/*
 * Models loading status as four states; Error instances built from throwables carry the
 * throwable's message and whether a retry should be offered.
 */
package com.tornevia.android.recipebox.common.domain

import androidx.compose.runtime.Stable
import com.tornevia.android.recipebox.common.utils.noNeedRetry

interface LoadingState {
    companion object {
        /**
         * A null message becomes empty, and needRetry is the inverse of noNeedRetry.
         */
        @Stable
        fun fromError(e: Throwable) = Error(e.message ?: "", !e.noNeedRetry())
    }

    @Stable
    data class Success(
        val message: String = "",
        val isEmpty: Boolean = false,
        val isEnd: Boolean = false
    ) : LoadingState

    @Stable
    data class Error(
        val message: String = "",
        val needRetry: Boolean = true
    ) : LoadingState

    @Stable
    data object Loading : LoadingState

    @Stable
    data object NotYet : LoadingState
}
