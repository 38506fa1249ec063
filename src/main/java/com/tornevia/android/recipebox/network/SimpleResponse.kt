/*
 * A result holder that pairs an optional ResponseError with data. The companion builds success and
 * failure values, and success is true exactly when no error is set.
 */
package com.tornevia.android.recipebox.network

data class SimpleResponse<T>(
    val error: ResponseError?,
    var data: T?,
    val message: String
) {
    val success: Boolean
        get() = (error == null)
    /**
     * body force-unwraps data, so it throws a NullPointerException for failures or null data;
     * check success first.
     */
    val body: T
        get() = data!!

    companion object {
        fun <T> success(data: T, message: String): SimpleResponse<T> {
            return SimpleResponse(null, data, message)
        }

        fun <T> failure(error: ResponseError): SimpleResponse<T> {
            return SimpleResponse(error, null, "")
        }
    }
}
