/*
 * Immutable value holder pairing an id with a store's id and name; every field has a default.
 */
package com.tornevia.android.recipebox.customfoodeditor

data class CustomFoodEditorData(
    val id: Long = 0L,
    val storeId: Long = 0L,
    val storeName: String = ""
)
