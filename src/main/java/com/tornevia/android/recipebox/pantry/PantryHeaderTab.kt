/*
 * Sealed set of pantry header tabs. Only Category holds data, and two Category values are equal
 * when their names match.
 */
package com.tornevia.android.recipebox.pantry

sealed class PantryHeaderTab{
    data object All: PantryHeaderTab()
    data object Empty: PantryHeaderTab()
    data class Category(val name: String) : PantryHeaderTab()
    data object NearExpired: PantryHeaderTab()
    data object Expired: PantryHeaderTab()
    data object Unknown: PantryHeaderTab()
}
