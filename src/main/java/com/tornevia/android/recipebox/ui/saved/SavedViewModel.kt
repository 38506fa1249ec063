/*
 * Backs a saved screen that gates actions behind login, stores a pending deep link in app
 * preferences, and triggers a refresh of saved recipes.
 */
package com.tornevia.android.recipebox.ui.saved

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class SavedViewModel(
    private val repository: RecipeRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {
    var currentIndex = 0
    var currentRecipe: Recipe? = null

    /**
     * Works like the same method on SavedRecipeViewModel: it records NOT_LOGIN when logged out and
     * otherwise runs callback in the coroutine.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (appPreferencesRepository.isLogin().not()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun setDeeplink(link: String) {
        // Assigns directly on the caller's thread, without launching a coroutine.
        appPreferencesRepository.currentDeepLink = link
    }

    /**
     * Starts the query and returns at once. Nothing is returned or reported to observers from
     * here.
     */
    fun querySavedRecipe() {
        viewModelScope.launch {
            repository.querySavedRecipe()
        }
    }
}
