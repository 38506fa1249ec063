/*
 * Holds one recipe scheduled in a week plan, read from JSON through Gson names such as recipe_id
 * and date_at.
 */
package com.tornevia.android.recipebox.data.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * dateAt stays a raw string. created takes the current time and nutrient takes null when they are
 * not given.
 */
data class WeekPlan(
    val id: Long,
    @SerializedName("recipe_id") val recipeId: Long,
    val name: String,
    val avatar: String,
    @SerializedName("prep_time") var prepTime: Int = 0,
    @SerializedName("cook_time") var cookTime: Int = 0,
    val tag: String,
    @SerializedName("date_at") val dateAt: String,
    val created: Date = Calendar.getInstance().time,
    val nutrient: RecipeNutrient? = null
)
