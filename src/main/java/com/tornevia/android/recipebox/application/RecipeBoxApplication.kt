/*
 * Sets up dependency injection when the app process starts: onCreate calls initKoin, which starts
 * Koin with the application and presentation modules so their definitions can be resolved anywhere
 * in the app.
 */
package com.tornevia.android.recipebox.application

import android.app.Application
import com.tornevia.android.recipebox.di.applicationModule
import com.tornevia.android.recipebox.di.presentationModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class RecipeBoxApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initKoin()
    }

    private fun initKoin() {
        // startKoin may run only once per process, and Application.onCreate runs once per process,
        // so this is the single start point.
        startKoin {
            androidLogger(Level.ERROR)
            // Gives module definitions access to this Application as their Android Context.
            androidContext(this@RecipeBoxApplication)
            modules(
                listOf(
                    applicationModule,
                    presentationModule
                )
            )
        }
    }
}
