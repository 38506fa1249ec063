/*
 * Holds display-ready text for the food detail screen; defaults show "-" for each nutrient and 100
 * g until the food loads.
 */
package com.tornevia.android.recipebox.customfooddetail.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CustomFoodDetailViewState(
    val name: String = "",
    val energy: String = "-",
    val protein: String = "-",
    val fat: String = "-",
    val carb: String = "-",
    val quantity: Event<String> = Event("100"),
    val unit: String = "g"
)
