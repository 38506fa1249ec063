/*
 * Defines meal-time tags, each with an integer code and a Chinese display label. getName gives a
 * tag's label, and build turns a label back into a tag.
 */
package com.tornevia.android.recipebox.common.domain.model.mealplan

enum class MealPlanTag(val code: Int) {
    BREAKFAST(1),
    BREAKFAST_PLUS(2),
    LUNCH(3),
    LUNCH_PLUS(4),
    DINNER(5),
    DINNER_PLUS(6),
    OTHER(7);

    fun getName(): String {
        return when (this) {
            BREAKFAST -> "早餐"
            BREAKFAST_PLUS -> "上午加餐"
            LUNCH -> "午餐"
            LUNCH_PLUS -> "下午加餐"
            DINNER -> "晚餐"
            DINNER_PLUS -> "晚上加餐"
            OTHER -> "其他"
        }
    }

    companion object {
        /**
         * Accepts every getName label, plus a second spelling for each of the three snack tags.
         * Any other text yields OTHER, so passing getName's result to build returns the same tag.
         */
        fun build(name: String): MealPlanTag {
            return when (name) {
                "早餐" -> BREAKFAST
                "午餐" -> LUNCH
                "晚餐" -> DINNER
                "上午加餐", "早餐加餐" -> BREAKFAST_PLUS
                "下午加餐", "午餐加餐" -> LUNCH_PLUS
                "晚上加餐", "晚餐加餐" -> DINNER_PLUS
                else -> OTHER
            }
        }

        /**
         * Lists six labels in code order and leaves out OTHER.
         */
        fun getAllNames(): Array<String> {
            return arrayOf(BREAKFAST.getName(),
                BREAKFAST_PLUS.getName(),
                LUNCH.getName(),
                LUNCH_PLUS.getName(),
                DINNER.getName(),
                DINNER_PLUS.getName())
        }
    }
}
