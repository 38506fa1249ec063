/*
 * Names the meal slots of a plan day with integer codes and converts each slot to and from its
 * display label.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class MealPlanTag(val code:Int) {
    BREAKFAST(1),
    BREAKFAST_PLUS(2),
    LUNCH(3),
    LUNCH_PLUS(4),
    DINNER(5),
    DINNER_PLUS(6),
    OTHER(7);

    val displayName: String
        get() {
            // The when covers all seven constants, so adding a constant without a label will not
            // compile.
            return when(this){
                BREAKFAST-> "早餐"
                BREAKFAST_PLUS-> "上午加餐"
                LUNCH-> "午餐"
                LUNCH_PLUS-> "下午加餐"
                DINNER-> "晚餐"
                DINNER_PLUS-> "晚上加餐"
                OTHER-> "其他"
            }
        }

    companion object {
        fun from(name: String): MealPlanTag {
            // Besides each displayName, three alternate labels map to the snack slots, and any
            // unmatched text falls back to OTHER, so every displayName converts back to its own
            // constant.
            return when(name){
                "早餐"-> BREAKFAST
                "上午加餐"-> BREAKFAST_PLUS
                "早餐加餐"-> BREAKFAST_PLUS
                "午餐"-> LUNCH
                "下午加餐"-> LUNCH_PLUS
                "午餐加餐"-> LUNCH_PLUS
                "晚餐"-> DINNER
                "晚上加餐"-> DINNER_PLUS
                "晚餐加餐"-> DINNER_PLUS
                else-> OTHER
            }
        }
    }
}
