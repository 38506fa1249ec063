/*
 * Events the custom food editor screen sends to its view model: load a food, save the form's raw
 * text, or switch the energy unit.
 */
package com.tornevia.android.recipebox.customfoodeditor.presentation

import com.tornevia.android.recipebox.common.EnergyUnit
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood

sealed class CustomFoodEditorEvent {
    data class Initial(val item: CustomFood?): CustomFoodEditorEvent()
    /**
     * Every field stays unparsed text; the view model turns it into numbers.
     */
    data class Save(val name:String, val quantity:String, val unit:String,
                    val energy:String, val protein:String, val fat:String, val carb:String): CustomFoodEditorEvent()
    data class SelectedEnergyUnit(val unit: EnergyUnit): CustomFoodEditorEvent()
}
