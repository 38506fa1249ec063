/*
 * Turns every non-200 response into a domain exception. A 401 also clears the stored token, 403
 * and 404 get their own exceptions, and other codes become a NetworkException with the server's
 * error text or a fixed fallback message. Any other failure, I/O included, is wrapped as
 * NetworkException, while the four domain exceptions are rethrown unchanged.
 */
package com.tornevia.android.recipebox.common.data.api.interceptors

import com.tornevia.android.recipebox.common.data.api.model.ApiErrorResponse
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.ForbiddenException
import com.tornevia.android.recipebox.common.domain.NetworkException
import com.tornevia.android.recipebox.common.domain.NetworkUnavailableException
import com.tornevia.android.recipebox.common.domain.NotFoundException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ResponseStatusInterceptor @Inject constructor(
    private val preferences: Preferences,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            val response = chain.proceed(chain.request())
            // Only 200 counts as success, so a 201 or 204 also takes the error path.
            if (response.code == HttpURLConnection.HTTP_OK) {
                response
            } else {
                if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The response is never returned, so its body is closed here, and the token
                    // deletion blocks this thread until it finishes.
                    response.close()
                    runBlocking { preferences.deleteToken() }
                    throw UnauthorizedException()
                }
                val errorMessageString = "出了点问题，请重试尝试"
                val errorJsonAdapter =
                    Moshi
                        .Builder()
                        .build()
                        .adapter(ApiErrorResponse::class.java)
                // The body is parsed before the 403/404 check, so a malformed error body turns
                // those codes into NetworkException as well. A JSON null body or a null error
                // field falls back to the fixed message.
                val errorMessage =
                    response.body?.let {
                        errorJsonAdapter.fromJson(it.string())
                    }?.error ?: errorMessageString
                when (response.code) {
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    HttpURLConnection.HTTP_NOT_FOUND -> throw NotFoundException()
                    else -> throw NetworkException(errorMessage)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is UnauthorizedException,
                is ForbiddenException,
                is NotFoundException,
                is NetworkUnavailableException,
                -> throw e
                else -> throw NetworkException(e.message ?: "出了点问题，请重试尝试")
            }
        }
}
