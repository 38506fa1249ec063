/*
 * Pairs a Topic with its recipes. The recipe list is nullable, so null and empty are separate
 * cases.
 */
package com.tornevia.android.recipebox.data.model

data class TopicWithRecipes(
    val topic: Topic,
    val recipes: List<TopicRecipe>?
)
