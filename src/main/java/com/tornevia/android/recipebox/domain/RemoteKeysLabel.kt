/*
 * Builds string labels that name each list source by user, topic or search text, for example uid
 * 42 gives "42_saved_recipes".
 */
package com.tornevia.android.recipebox.domain

object RemoteKeysLabel {
    fun getSavedRecipeLabel(uid: Long): String {
        return "${uid}_saved_recipes"
    }
    fun getTopicRecipeLabel(topicId: Long): String {
        return "topic_${topicId}_recipes"
    }
    fun getSearchRecipesLabel(text: String): String {
        // The text is inserted unchanged, so "rice" yields "rice_search_recipes".
        return "${text}_search_recipes"
    }
    fun getSearchUserSavedRecipesLabel(uid: Long, text: String): String {
        return "${uid}_${text}_search_saved_recipes"
    }
    fun getHomeTopicsLabel(): String {
        return "home_topics"
    }
}
