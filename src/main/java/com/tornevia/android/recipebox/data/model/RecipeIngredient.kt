package com.tornevia.android.recipebox.data.model

/**
 * 配料实体类
 */
data class RecipeIngredient (
    val id: Long,
    var name: String,
    var quantity: String,
    var unit: String,
    var index: Int
)
