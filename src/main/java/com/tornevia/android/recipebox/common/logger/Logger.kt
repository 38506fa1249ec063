package com.tornevia.android.recipebox.common.logger

import timber.log.Timber

/**
 * The app's log, written through Timber; init() plants the TimberLogging tree once.
 */
object Logger {
    private val logger: TimberLogging by lazy { TimberLogging() }

    fun init() {
        if (!Timber.forest().contains(logger)) Timber.plant(logger)
    }

    fun d(message: String, throwable: Throwable? = null) = Timber.d(throwable, message)
    fun i(message: String, throwable: Throwable? = null) = Timber.i(throwable, message)
}
