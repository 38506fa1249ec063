/*
 * Declares the contract for applying a ThemeBrand to an activity. Its companion maps each brand to
 * style resources, so every implementation resolves styles the same way.
 */
package com.tornevia.android.recipebox

import android.app.Activity
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand

interface ThemingDelegate {

    companion object {
        /**
         * Always returns a one-element list holding the brand's own style. Any brand without its
         * own case, such as ThemeBrand.DEFAULT, falls to the else branch and gets the base
         * Theme_RecipeBox. Callers apply the entries in order.
         */
        fun getThemeResIds(themeBrand: ThemeBrand): List<Int> {
            return mutableListOf<Int>().apply {
                when (themeBrand) {
                    ThemeBrand.BLUE -> add(R.style.Theme_RecipeBox_Blue)
                    ThemeBrand.BLUE_GREY -> add(R.style.Theme_RecipeBox_BlueGrey)
                    ThemeBrand.RED -> add(R.style.Theme_RecipeBox_Red)
                    ThemeBrand.PINK -> add(R.style.Theme_RecipeBox_Pink)
                    ThemeBrand.PURPLE -> add(R.style.Theme_RecipeBox_Purple)
                    ThemeBrand.DEEP_PURPLE -> add(R.style.Theme_RecipeBox_DeepPurple)
                    ThemeBrand.INDIGO -> add(R.style.Theme_RecipeBox_Indigo)
                    ThemeBrand.CYAN -> add(R.style.Theme_RecipeBox_Cyan)
                    ThemeBrand.TEAL -> add(R.style.Theme_RecipeBox_Teal)
                    ThemeBrand.LIME -> add(R.style.Theme_RecipeBox_Lime)
                    ThemeBrand.YELLOW -> add(R.style.Theme_RecipeBox_Yellow)
                    ThemeBrand.AMBER -> add(R.style.Theme_RecipeBox_Amber)
                    ThemeBrand.ORANGE -> add(R.style.Theme_RecipeBox_Orange)
                    ThemeBrand.DEEP_ORANGE -> add(R.style.Theme_RecipeBox_DeepOrange)
                    else -> add(R.style.Theme_RecipeBox)
                }
            }
        }
    }
    /**
     * BaseActivity calls this from onCreate, after super.onCreate, with the brand read from
     * preferences.
     */
    fun applyThemeBrand(activity: Activity, themeBrand: ThemeBrand)
}
