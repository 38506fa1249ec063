/*
 * Groups meal plan items into sections by tag and flattens them into a single list: a SectionHead
 * carrying the section's summed energy, followed by that section's Items. Sections always come out
 * in the order breakfast, breakfast plus, lunch, lunch plus, dinner, dinner plus, other, whatever
 * the input order. Sections with no items are left out entirely.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.model.UiMealPlan
import javax.inject.Inject

class UiMealPlanMapper @Inject constructor() : UiMapper<List<MealPlanItem>, List<UiMealPlan>> {

    /**
     * Reused between calls: mapToView clears it first and returns a copy, so a list handed out
     * earlier does not change when the mapper runs again.
     */
    private val result = mutableListOf<UiMealPlan>()

    override fun mapToView(input: List<MealPlanItem>): List<UiMealPlan> {
        result.clear()

        val breakFastItems = mutableListOf<MealPlanItem>()
        val breakFastPlusItems = mutableListOf<MealPlanItem>()
        val dinnerItems = mutableListOf<MealPlanItem>()
        val dinnerPlusItems = mutableListOf<MealPlanItem>()
        val lunchItems = mutableListOf<MealPlanItem>()
        val lunchPlusItems = mutableListOf<MealPlanItem>()
        val otherItems = mutableListOf<MealPlanItem>()

        // Items keep their input order within a section. Any tag not matched here, including
        // OTHER, goes to otherItems.
        input.forEach { mealPlanItem ->
            when(mealPlanItem.tag){
                MealPlanTag.BREAKFAST -> breakFastItems.add(mealPlanItem)
                MealPlanTag.BREAKFAST_PLUS -> breakFastPlusItems.add(mealPlanItem)
                MealPlanTag.DINNER -> dinnerItems.add(mealPlanItem)
                MealPlanTag.DINNER_PLUS -> dinnerPlusItems.add(mealPlanItem)
                MealPlanTag.LUNCH -> lunchItems.add(mealPlanItem)
                MealPlanTag.LUNCH_PLUS -> lunchPlusItems.add(mealPlanItem)
                else -> otherItems.add(mealPlanItem)
            }
        }

        // The order of these calls fixes the section order on screen. Lunch is added before dinner
        // even though the lists were declared the other way round.
        with(result){
            addItem(MealPlanTag.BREAKFAST, breakFastItems)
            addItem(MealPlanTag.BREAKFAST_PLUS, breakFastPlusItems)
            addItem(MealPlanTag.LUNCH, lunchItems)
            addItem(MealPlanTag.LUNCH_PLUS, lunchPlusItems)
            addItem(MealPlanTag.DINNER, dinnerItems)
            addItem(MealPlanTag.DINNER_PLUS, dinnerPlusItems)
            addItem(MealPlanTag.OTHER, otherItems)
        }

        return result.toList()
    }

    /**
     * Empty groups add nothing. Otherwise energy is summed as an Int, so breakfast items of 300
     * and 150 give SectionHead(BREAKFAST, "450千卡") followed by two Items.
     */
    private fun MutableList<UiMealPlan>.addItem(tag: MealPlanTag, items: MutableList<MealPlanItem>){
        if (items.isEmpty()) return
        var energy = 0
        items.forEach {
            energy += it.energy
        }
        add(UiMealPlan.SectionHead(tag, "${energy}千卡"))
        items.forEach {
            add(UiMealPlan.Item(it))
        }
    }

}
