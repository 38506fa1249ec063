/*
 * Base activity that reads the stored theme brand from injected preferences when it is created. It
 * then applies the matching theme through its own ThemingDelegateImpl.
 */
package com.tornevia.android.recipebox

import android.app.Activity
import android.os.Bundle
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity(), ThemingDelegate {

    @Inject
    lateinit var uiPreferences: Preferences

    private val themingDelegate = ThemingDelegateImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uiPreferences is only set once super.onCreate has run Hilt injection. runBlocking makes
        // the main thread wait for the first emitted user data, so the brand is known before the
        // theme is applied.
        val themeBrand = runBlocking { uiPreferences.userData.first().themeBrand }
        // Subclasses that inflate views after calling super.onCreate get the branded theme.
        this.applyThemeBrand(this, themeBrand)
    }

    override fun applyThemeBrand(activity: Activity, themeBrand: ThemeBrand) {
        themingDelegate.applyThemeBrand(activity, themeBrand)
    }
}
