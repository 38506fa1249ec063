/*
 * Wraps one lazily created TimberLogging instance, which init plants into Timber and the level
 * wrappers call directly.
 */
package com.tornevia.android.recipebox.logger

import com.tornevia.android.bookbox.logger.TimberLogging
import timber.log.Timber

object Logger {
    private val logger: TimberLogging by lazy { TimberLogging() }
    fun init() { Timber.plant(logger) }
    fun d(message: String, throwable: Throwable? = null) = logger.d(throwable, message)
    fun i(message: String, throwable: Throwable? = null) = logger.i(throwable, message)
    /**
     * Because throwable comes first and has a default, a caller that omits it must pass message by
     * name.
     */
    fun e(throwable: Throwable? = null, message: String) = logger.e(throwable, message)
    fun wtf(throwable: Throwable? = null, message: String) = logger.wtf(throwable, message)
}
