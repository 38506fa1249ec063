/*
 * A sealed exception hierarchy in which each subclass overrides message with a non-null String, so
 * a when over ResponseError can be exhaustive.
 */
package com.tornevia.android.recipebox.network

sealed class ResponseError: Exception() {
    class InvalidToken(override val message: String) : ResponseError()
    class HttpError(override val message: String) : ResponseError()
    class UnknownError(override val message: String) : ResponseError()
    class NotFound(override val message: String) : ResponseError()
    class NeedPermission(override val message: String) : ResponseError()
}
