/*
 * Display data for one custom food's detail, all as text, defaulting to empty strings and no tags.
 */
package com.tornevia.android.recipebox.customfood

data class UiCustomFoodDetail(
    val cover: String = "",
    val name: String = "",
    val price: String = "",
    val remark: String = "",
    val storeName: String = "",
    val storeCover: String = "",
    val amount: String = "",
    val tags: List<String> = emptyList(),
)
