/*
 * Application class marked for Hilt; its onCreate runs the superclass's setup first, then
 * initialises the logger once per process start.
 */
package com.tornevia.android.recipebox.main

import com.tornevia.android.recipebox.common.logger.Logger
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class RecipeBoxApplication : Hilt_RecipeBoxApplication() {
    override fun onCreate() {
        super.onCreate()
        initLogger()
    }

    private fun initLogger() {
        Logger.init()
    }
}
