package com.tornevia.android.recipebox.ui.parse

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Imports a recipe from a web page: the server parses the link into a new saved recipe, which the
 * repository also stores locally.
 */
class ParseViewModel(
    private val repository: CommonRepository
) : BaseViewModel() {

    private var isLoading = false

    /**
     * Sends Loading, then Success carrying the new recipe's id (the fragment opens the recipe with
     * it) or Failure. A second tap while a link is being parsed is ignored.
     */
    fun doParse(url: String) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            sendLoadingResult()
            try {
                val response = repository.parseRecipeUlr(url)
                if (response.success) {
                    sendSuccessResult(response.body.recipeId)
                } else {
                    sendFailureResult(response.error)
                }
            } catch (e: Exception) {
                sendFailureResult(e)
            } finally {
                isLoading = false
            }
        }
    }
}
