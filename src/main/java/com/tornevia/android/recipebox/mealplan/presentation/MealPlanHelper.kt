/*
 * Supplies HelperDialog with a bundled HTML asset path and a title for the meal plan help page.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import com.tornevia.android.recipebox.helper.HelperDialog

class MealPlanHelper : HelperDialog() {
    override val fileSrc: String = "file:///android_asset/mealplan_helper.html"

    override val title: String = "饮食计划"
}
