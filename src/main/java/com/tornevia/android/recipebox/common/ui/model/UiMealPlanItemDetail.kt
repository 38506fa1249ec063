/*
 * Holds the detail of one meal plan item, including both a store id and a store name.
 */
package com.tornevia.android.recipebox.common.ui.model

/**
 * Every parameter has a default, so UiMealPlanItemDetail() builds an instance with no arguments
 * and copy can then set fields one at a time.
 */
data class UiMealPlanItemDetail(
    val id: Long = 0L,
    val showNavigationIcon: Boolean = false,
    val cover: String = "",
    val title: String = "",
    val rating: Float = 0f,
    val amount: String = "",
    val storeId: Long = 0L,
    val storeName: String = "",
    val remark: String = ""
)
