/*
 * Inputs the custom food detail dialog sends to its view model: the food to show and the raw typed
 * quantity text.
 */
package com.tornevia.android.recipebox.customfooddetail.presentation

import com.tornevia.android.recipebox.common.domain.model.older.CustomFood

sealed class CustomFoodDetailEvent {
    data class Initial(val item: CustomFood) : CustomFoodDetailEvent()
    data class QuantityUpdated(val quantity: String) : CustomFoodDetailEvent()
}
