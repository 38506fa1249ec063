/*
 * Lists where a search can look; code holds a display label string rather than a number.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class SearchSource(val code: String) {
    SAVED_RECIPE("我的食谱"),
    ALL_RECIPE("全站食谱"),
    SAVED_CUSTOM_FOOD("我的食物")
}
