/*
 * Hilt-enabled application that sets up Logger once the framework's own onCreate has finished.
 */
package com.tornevia.android.recipebox

import com.tornevia.android.recipebox.logger.Logger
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
