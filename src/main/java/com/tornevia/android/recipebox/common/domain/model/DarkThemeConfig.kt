/*
 * Dark theme choices, each holding the string resource id of its display title.
 */
package com.tornevia.android.recipebox.common.domain.model

import androidx.annotation.StringRes
import com.tornevia.android.recipebox.R

enum class DarkThemeConfig(@StringRes val titleResId:Int) {
    FOLLOW_SYSTEM(R.string.dark_theme_follow_system),
    LIGHT(R.string.dark_theme_light),
    DARK(R.string.dark_theme_dark),
}
