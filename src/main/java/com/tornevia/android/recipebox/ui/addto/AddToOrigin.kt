/*
 * Source of an add-to request: recipe ids, a week's dates, or one id with days.
 */
package com.tornevia.android.recipebox.ui.addto

sealed class AddToOrigin() {
    data class Recipes(val ids: List<Long>): AddToOrigin()
    data class Week(val dates: String): AddToOrigin()
    data class Regular(val id: Long, val days: String): AddToOrigin()
}
