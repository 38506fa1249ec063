/*
 * Progress of one request: loading, success with an isEnd flag that defaults to false, or failure
 * with an optional cause.
 */
package com.tornevia.android.recipebox.domain

sealed class RequestState {
    class Loading(val message: String? = null) : RequestState()
    class Success(val message: String? = null, val isEnd: Boolean = false) : RequestState()
    class Failure(val error: Throwable? = null) : RequestState()
}
