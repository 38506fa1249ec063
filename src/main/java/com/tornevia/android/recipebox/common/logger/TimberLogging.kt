/*
 * Timber tree that routes each log call by its priority. DEBUG and every priority other than WARN
 * and ERROR go straight to Logcat through Log.println, while WARN and ERROR go to private
 * handlers.
 */
package com.tornevia.android.recipebox.common.logger

import android.util.Log
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.WARN
import timber.log.Timber

class TimberLogging : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // Only the ERROR branch passes the throwable on; the Log.println branches print just the
        // tag and message, so t is dropped there.
        when (priority) {
            DEBUG -> Log.println(priority, tag, message)
            WARN -> logWarning(priority, tag, message)
            ERROR -> logError(t, priority, tag, message)
            else -> Log.println(priority, tag, message)
        }
    }

    private fun logWarning(priority: Int, tag: String?, message: String) {
    }
    private fun logError(t: Throwable?, priority: Int, tag: String?, message: String) {
    }
}
