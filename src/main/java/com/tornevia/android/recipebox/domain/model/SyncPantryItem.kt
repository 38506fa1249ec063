/*
 * Holds one pantry item; text fields default to empty, recipeId to 0, and Gson maps both recipe
 * fields to snake_case keys.
 */
package com.tornevia.android.recipebox.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * purchase and created default to each instance's construction time; expires defaults to null.
 */
data class SyncPantryItem(
    val id: Long,
    val uid: Long,
    var name: String,
    var quantity: String = "",
    var unit: String = "",
    var description: String = "",
    var category: String = "",
    @SerializedName("recipe_id")
    val recipeId: Long = 0,
    @SerializedName("recipe_name")
    val recipeName: String = "",
    var purchase: Date = Calendar.getInstance().time,
    var expires: Date? = null,
    val created: Date = Calendar.getInstance().time
)
