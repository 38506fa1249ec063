package com.tornevia.android.recipebox.data.model

/**
 * 本地id与服务器id
 */
data class RecipeIdAndServerId(
    val recipeId: Long,
    val serverId: Long
)
