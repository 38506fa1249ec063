/*
 * One search result row, which stands for a recipe or a food as isFood tells.
 */
package com.tornevia.android.recipebox.searchrecipe

data class UiSearchItem(
    val id: Long,
    val isFood: Boolean,
    val cover: String,
    val title: String,
    val subtitle: String,
    val sourceName: String,
    val marked: Boolean,
    val storeName: String,
)
