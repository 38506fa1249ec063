/*
 * Tags the owner of a recipe selection: none, a collection, a week-plan date, or a regular plan.
 */
package com.tornevia.android.recipebox.ui.selectrecipe

sealed class RecipesOwner {
    object None: RecipesOwner()
    data class RecipeCollection(val id: Long): RecipesOwner()
    data class WeekPlan(val date: String): RecipesOwner()
    data class RegularPlan(val planId: Long, val dateAt: Int): RecipesOwner()
}
