package com.tornevia.android.recipebox.common.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand

/**
 * The app theme: the colour scheme of the brand the user picked in settings (green, purple, red;
 * Monet follows the wallpaper on Android 12+), light or dark as the system is, and the extended
 * colours read through LocalExtendedThemeColors.
 */
@Composable
fun BbTheme(
    themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme: ColorScheme = when (themeBrand) {
        ThemeBrand.MONET -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        } else {
            if (darkTheme) greenDarkScheme else greenLightScheme
        }
        ThemeBrand.RED, ThemeBrand.PINK, ThemeBrand.DEEP_ORANGE ->
            if (darkTheme) redDarkScheme else redLightScheme
        ThemeBrand.PURPLE, ThemeBrand.DEEP_PURPLE, ThemeBrand.INDIGO ->
            if (darkTheme) purpleDarkScheme else purpleLightScheme
        else -> if (darkTheme) greenDarkScheme else greenLightScheme
    }
    CompositionLocalProvider(
        LocalExtendedThemeColors provides if (darkTheme) extendedDarkScheme else extendedLightScheme
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
