/*
 * Turns a section's meal-plan items into display rows: a chart of summed nutrients with each sum's
 * share of the daily statistic, then one row per item. State starts as an empty
 * MealPlanSectionViewState in init, so the non-null read in mapData holds. handleEvent is the only
 * entry point, and a recreated dialog that re-sends Initial keeps the existing rows.
 */
package com.tornevia.android.recipebox.mealplansection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.model.UiMealPlanSectionItem
import java.text.DecimalFormat
import kotlin.math.roundToInt

class MealPlanSectionViewModel: ViewModel() {
    /**
     * Whether this is initialized marks whether Initial has been handled.
     */
    private lateinit var dailyStatistic: DailyStatistic
    private val _state = MutableLiveData<MealPlanSectionViewState>()
    val state:LiveData<MealPlanSectionViewState> get() = _state
    private var mealPlanItems:List<MealPlanItem> = emptyList()

    init{
        _state.value = MealPlanSectionViewState()
    }

    fun handleEvent(event: MealPlanSectionEvent){
        when(event){
            is MealPlanSectionEvent.Initial -> onInitial(event.statistic, event.items)
        }
    }

    private fun onInitial(statistic: DailyStatistic, items: List<MealPlanItem>){
        // Only the first initialization is applied
        if(::dailyStatistic.isInitialized){
            return
        }
        dailyStatistic = statistic
        mealPlanItems = items
        mapData()
    }

    private fun mapData(){
        var energy = 0
        var protein = 0
        var carb = 0
        var fat = 0
        // Sums build up as a side effect of map, in list order.
        val uiItems = mealPlanItems.map{
            energy += it.energy
            protein += it.protein
            carb += it.carb
            fat += it.fat
            UiMealPlanSectionItem.Item(
                avatar = it.itemAvatar,
                name = it.itemName,
                caption = formatCaption(it),
                energy = it.energy,
                protein = it.protein,
                fat = it.fat,
                carb = it.carb
            )
        }
        // Energy is measured against actualEnergy, while the others use their own totals. For
        // example, actualEnergy 2000 and section energy 500 gives 25.
        val energyPercent = getPercent(dailyStatistic.actualEnergy, energy)
        val proteinPercent = getPercent(dailyStatistic.protein, protein)
        val carbPercent = getPercent(dailyStatistic.carb, carb)
        val fatPercent = getPercent(dailyStatistic.fat, fat)
        val chart = UiMealPlanSectionItem.Chart(
            energy = energy,
            energyPercent = energyPercent,
            protein = protein,
            proteinPercent = proteinPercent,
            fat = fat,
            fatPercent = fatPercent,
            carb = carb,
            carbPercent = carbPercent
        )
        // The chart is always the first row; with no items its sums and percents are all 0.
        _state.value = _state.value!!.copy(items = listOf(chart) + uiItems)
    }

    private fun formatCaption(item: MealPlanItem):String{
        val per = "热量 ${item.energy}千卡 • 蛋白质 ${item.protein}克 • 碳水 ${item.carb}克 • 脂肪 ${item.fat}克"
        // "#.#" keeps at most one decimal and drops a trailing zero: 2.0 gives "2", 1.5 gives
        // "1.5".
        val prefix = DecimalFormat("#.#").format(item.quantity) + item.unit
        return "$prefix • $per"
    }

    // Without a positive daily total the share is zero
    private fun getPercent(totals:Int, value:Int):Int{
        // For example, value 30 and totals 120 give 25; values above totals give more than 100.
        return if(totals>0) ((value*100.0)/totals).roundToInt() else 0
    }
}
