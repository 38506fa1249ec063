/*
 * Stops a request before it is sent when the ConnectionManager reports no connection, throwing
 * NetworkUnavailableException; otherwise the request passes on unchanged.
 */
package com.tornevia.android.recipebox.common.data.api.interceptors

import com.tornevia.android.recipebox.common.data.api.ConnectionManager
import com.tornevia.android.recipebox.common.domain.NetworkUnavailableException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkStatusInterceptor @Inject constructor(
    private val connectionManager: ConnectionManager,
) : Interceptor {
    /**
     * Connectivity is checked again for every request rather than cached.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        if (connectionManager.isConnected()) {
            chain.proceed(chain.request())
        } else {
            throw NetworkUnavailableException()
        }
}
