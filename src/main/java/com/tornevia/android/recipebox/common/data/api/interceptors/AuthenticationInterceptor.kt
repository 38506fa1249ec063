/*
 * Adds a bearer token from the stored user data to each outgoing request, unless it carries a
 * No-Auth header, then passes the request down the OkHttp chain.
 */
package com.tornevia.android.recipebox.common.data.api.interceptors

import com.tornevia.android.recipebox.common.data.preferences.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor @Inject constructor(
    private val preferences: Preferences,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the network thread until the user data flow first emits, and this read happens
        // even for No-Auth requests.
        val token = runBlocking { preferences.userData.first().token }
        val request = chain.request()
        // Early exit if token is not required
        if (chain.request().headers["No-Auth"] != null) return chain.proceed(request)
        // Add bearer token to the request and execute it
        return proceedDeletingTokenIfUnauthorized(chain, createAuthenticatedRequest(chain, token))
    }

    private fun createAuthenticatedRequest(
        chain: Interceptor.Chain,
        token: String,
    ): Request =
        chain
            .request()
            .newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()

    /**
     * Passes the request on and returns the response as it is, without looking at the status code.
     */
    private fun proceedDeletingTokenIfUnauthorized(
        chain: Interceptor.Chain,
        request: Request,
    ) = chain.proceed(request)
}
