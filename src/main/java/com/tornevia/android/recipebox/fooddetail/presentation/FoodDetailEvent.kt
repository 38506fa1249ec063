/*
 * Three cases: Initial carries a Long id, the other two are singletons.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

sealed class FoodDetailEvent{
    data class Initial(val id: Long): FoodDetailEvent()
    object ShowCommonItemEditor: FoodDetailEvent()
    object ShowCustomFoodEditor: FoodDetailEvent()
}
