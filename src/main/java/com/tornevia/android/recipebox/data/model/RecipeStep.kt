package com.tornevia.android.recipebox.data.model

/**
 * 步骤实体类
 */
data class RecipeStep (
    val id: Long,
    var content: String,
    var avatar: String,
    var index: Int
)
