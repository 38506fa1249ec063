/*
 * Holds one meal plan entry for display, where amount, rating and tag are all strings.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiMealPlanItem(
    val id: Long,
    val cover: String,
    val title: String,
    val amount: String,
    val rating: String,
    val tag: String
)
