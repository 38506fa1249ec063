/*
 * Inputs the topic recipes screen can send: open a topic by id and name, refresh, retry, load
 * more, set an item's collected flag, or add to today's meal plan by tag.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag

sealed class TopicRecipesEvent {
    data class Initial(val topicId: Long, val topicName: String) : TopicRecipesEvent()
    object Refresh : TopicRecipesEvent()
    object Retry : TopicRecipesEvent()
    object RequestMoreItems : TopicRecipesEvent()
    data class CollectItem(val itemId: Long, val collected: Boolean) : TopicRecipesEvent()
    data class AddToTodayMealPlan(val tag: MealPlanTag) : TopicRecipesEvent()
}
