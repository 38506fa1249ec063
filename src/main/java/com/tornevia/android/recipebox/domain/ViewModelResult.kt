/*
 * Models one view-model outcome as success with an optional body and message, failure with an
 * optional error, or loading; each may carry a tag.
 */
package com.tornevia.android.recipebox.domain

sealed class ViewModelResult{
    data class Success<out T>(
        val body: T? = null,
        val tag: String? = null,
        val message: String? = null,
        val isEnd: Boolean = false
    ): ViewModelResult()

    data class Failure(
        val error: Throwable? = null,
        val tag: String? = null
    ): ViewModelResult()

    data class Loading(
        val tag: String? = null
    ): ViewModelResult()
}
