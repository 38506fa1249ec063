/*
 * Calendar display mode, month or week, with an integer code and full or short titles.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class MealPlanCalendarMode(val code:Int) {
    MONTH(0), WEEK(1);
    companion object {
        /**
         * Any code other than WEEK's falls back to MONTH, so from(7) gives MONTH.
         */
        fun from(code:Int):MealPlanCalendarMode {
            return when(code){
                WEEK.code -> WEEK
                else -> MONTH
            }
        }
    }
    fun getTitle(simple:Boolean = false):String = when(this){
        WEEK -> if(simple) "周" else "周视图"
        MONTH -> if(simple) "月" else "月视图"
    }
}
