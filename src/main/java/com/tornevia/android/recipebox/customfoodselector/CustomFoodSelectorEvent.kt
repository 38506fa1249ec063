/*
 * Defines the closed set of events a custom food selector can receive, so a when over them can be
 * exhaustive.
 */
package com.tornevia.android.recipebox.customfoodselector

sealed interface CustomFoodSelectorEvent {
    data class Initial(val checkedId: Long) : CustomFoodSelectorEvent
    data class Search(val query: String): CustomFoodSelectorEvent
    data class CheckItem(val id: Long): CustomFoodSelectorEvent
    /**
     * Submit, retry and snackbar dismissal carry no data.
     */
    data object Submit: CustomFoodSelectorEvent
    data object RetryRequest: CustomFoodSelectorEvent
    data object DismissSnackbar: CustomFoodSelectorEvent
}
