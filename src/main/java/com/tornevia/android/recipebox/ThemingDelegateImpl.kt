/*
 * Applies a brand by calling setTheme on the activity with each style from the shared lookup, in
 * list order.
 */
package com.tornevia.android.recipebox

import android.app.Activity
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand

class ThemingDelegateImpl : ThemingDelegate {
    override fun applyThemeBrand(activity: Activity, themeBrand: ThemeBrand) {
        val themeResIds: List<Int> = ThemingDelegate.getThemeResIds(themeBrand)
        themeResIds.forEach { activity.setTheme(it) }
    }
}
