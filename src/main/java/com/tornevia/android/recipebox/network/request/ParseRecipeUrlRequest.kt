package com.tornevia.android.recipebox.network.request

/**
 * Body of the recipe link parse: the page address to read the recipe from.
 */
data class ParseRecipeUrlRequest(
    val url: String
)
