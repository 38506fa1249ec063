/*
 * Maps a DarkThemeConfig to the matching AppCompat night mode and applies it as the default. The
 * JvmName annotation fixes the generated class name that Java callers see.
 */
@file:JvmName("DarkThemeConfigKt")

package com.tornevia.android.recipebox.common.domain.model

import androidx.appcompat.app.AppCompatDelegate

fun setAppCompatDelegateThemeMode(darkMode: DarkThemeConfig) {
    val mode = when(darkMode) {
        DarkThemeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        DarkThemeConfig.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        DarkThemeConfig.DARK -> AppCompatDelegate.MODE_NIGHT_YES
    }
    AppCompatDelegate.setDefaultNightMode(mode)
}
