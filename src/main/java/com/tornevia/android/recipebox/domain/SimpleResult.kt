/*
 * Outcome of an operation as a success flag and message, plus an optional ResponseError and tag.
 */
package com.tornevia.android.recipebox.domain

import com.tornevia.android.recipebox.network.ResponseError

data class SimpleResult(
        val success: Boolean,
        val message: String,
        val error: ResponseError? = null,
        val tag: String? = null
) {
        /**
         * Returns "" when there is no error or its message is null, so callers can show it without
         * null checks.
         */
        val errorMessage: String get() = error?.message ?: ""
}
