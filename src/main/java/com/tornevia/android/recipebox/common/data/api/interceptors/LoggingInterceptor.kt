/*
 * Forwards each message from OkHttp's HttpLoggingInterceptor unchanged to the app Logger's i
 * method.
 */
package com.tornevia.android.recipebox.common.data.api.interceptors

import com.tornevia.android.recipebox.common.logger.Logger
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor @Inject constructor() : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.i(message)
    }
}
