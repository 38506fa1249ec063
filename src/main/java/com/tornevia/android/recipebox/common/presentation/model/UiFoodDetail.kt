/*
 * Models food detail rows as a sealed type, so a when over Head and Item needs no else.
 */
package com.tornevia.android.recipebox.common.presentation.model

sealed class UiFoodDetail {
    data class Head(
            val name: String,
            val alias: String,
            val avatar: String
    ) : UiFoodDetail()

    data class Item(
            val name: String,
            val value: String
    ) : UiFoodDetail()
}
