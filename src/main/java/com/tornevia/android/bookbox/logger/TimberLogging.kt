/*
 * A Timber tree that sends error and warning priorities to their own private handlers and writes
 * every other priority straight to the Android log with its tag.
 */
package com.tornevia.android.bookbox.logger

import android.util.Log
import timber.log.Timber

class TimberLogging : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        when (priority) {
            Log.ERROR -> {
                logError(t, priority, tag, message)
            }
            Log.WARN -> {
                logWarning(priority, tag, message)
            }
            else -> {
                // Debug, info, verbose and assert reach logcat here unchanged, with the priority
                // and tag exactly as Timber passed them.
                Log.println(priority, tag, message)
            }
        }
    }

    private fun logError(
        t: Throwable?,
        priority: Int,
        tag: String?,
        message: String
    ) {
    }

    private fun logWarning(
        priority: Int,
        tag: String?,
        message: String
    ) {
    }
}
