/*
 * Holds a food's detail as strings; nutrient pairs default to empty.
 */
package com.tornevia.android.recipebox.searchfood

data class UiFoodDetail(
        val title: String,
        val alias: String,
        val quantity: String,
        val nutrientItems : List<Pair<String, String>> = emptyList()
)
