/*
 * Daily energy totals; getEnergyGap subtracts recipe energy from recommended, so 2000 and 2300
 * give -300.
 */
package com.tornevia.android.recipebox.ui.dayplan

data class DayEnergy(
    var bmr: Int = 0,
    var recommendEnergy: Int = 0,
    var recipesEnergy: Int  = 0,
    var recipesFat: Int  = 0,
    var recipesCarb: Int = 0,
    var recipesProtein : Int = 0
) {
    fun getEnergyGap() = recommendEnergy - recipesEnergy
}
