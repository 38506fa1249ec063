/*
 * Holds one recipe entry of a regular plan, with SerializedName mapping snake_case JSON keys to
 * Kotlin properties.
 */
package com.tornevia.android.recipebox.data.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * Unlike the other models here, it has no Room Entity annotation, so Room does not map it to a
 * table.
 */
data class RegularPlanRecipe(
    val id: Long,
    @SerializedName("plan_id") val planId: Long,
    @SerializedName("recipe_id") val recipeId: Long,
    val name: String,
    val avatar: String,
    @SerializedName("source_name") var sourceName: String,
    var tag: String,
    @SerializedName("date_at") val dateAt: Int,
    val created: Date = Calendar.getInstance().time
)
