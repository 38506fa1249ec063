/*
 * Accepts a recipe link typed by the user or offered from the clipboard, checks that it is a
 * network URL, parses it into a new recipe on the IO dispatcher, and publishes progress, errors
 * and success through one StateFlow. Events enter through handleEvent. Both the Parse event and
 * the clipboard prompt's action end in onParse, which reads the URL from the current state, so the
 * URL must be stored there first. A successful parse stores the new recipe's id and sets success.
 * A later ClickNewRecipe turns that id into a snackbar whose action hands it to the caller's
 * callback.
 */
package com.tornevia.android.recipebox.importlink

import android.webkit.URLUtil

import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.usecases.ParseLinkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ImportLinkViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val parseUseCase: ParseLinkUseCase,
    private val requestRecipeSimpleDetailUseCase: RequestRecipeSimpleDetailUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ImportLinkUiState())

    val uiState: StateFlow<ImportLinkUiState> = _uiState.asStateFlow()

    /**
     * Id of the last successfully parsed recipe. 0 means none is pending, and ClickNewRecipe
     * resets it to 0 after reading it.
     */
    private var newRecipeId: Long = 0
    /**
     * URLs already offered from the clipboard, so each link is prompted at most once for this view
     * model's lifetime.
     */
    private var handledLink = mutableSetOf<String>()

    fun handleEvent(event: ImportLinkEvent) {
        when (event) {
            is ImportLinkEvent.Parse -> {
                onParse()
            }
            is ImportLinkEvent.ClipboardHasUrl -> {
                val url = event.url
                // Clipboard text that is not an http or https URL is ignored without showing any
                // snackbar.
                if (!URLUtil.isNetworkUrl(url)) {
                    return
                }
                if (handledLink.contains(url)) {
                    return
                }
                // Recorded before the prompt is shown, so the link is not offered again even if
                // the user dismisses the prompt.
                handledLink.add(url)
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(
                        "是否导入剪贴板中的链接? $url",
                        "确定",
                        action = {
                            onParseClipboardData(url)
                        }
                    ))
                }
            }
            is ImportLinkEvent.InputTextChange -> {
                _uiState.update { it.copy(url = event.value) }
            }
            is ImportLinkEvent.ShowSnackbar -> {

                _uiState.update { it.copy(snackbarState = event.state) }
            }
            is ImportLinkEvent.DismissSnackbar -> {
                // Dismissing also clears success, returning the state to idle.
                _uiState.update { it.copy(snackbarState = null, success = false) }
            }
            is ImportLinkEvent.ClickNewRecipe -> {
                // Captured before the reset so the snackbar action, which may run later, still
                // passes the parsed id rather than 0.
                val recipeId = newRecipeId
                newRecipeId = 0
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            "解析成功", "查看",
                            action = {
                                event.callback.invoke(recipeId)
                            }
                        ),
                        success = false
                    )
                }
            }
        }
    }

    private fun onParseClipboardData(url: String) {
        // onParse takes the URL from state, not from a parameter, so it must be written there
        // before the call.
        _uiState.update { it.copy(url = url) }
        onParse()
    }

    private fun onParse() {
        // Drops the request while a parse is running, so repeated triggers cannot start concurrent
        // parses.
        if (_uiState.value.actionLoading) return
        val url = _uiState.value.url
        if (!URLUtil.isNetworkUrl(url)) {
            _uiState.update{
                it.copy(snackbarState = UiSnackbarState("无效的链接地址"))
            }
            return
        }
        // Set before launching so the guard above applies at once to any further call.
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Only the parse runs on the IO dispatcher. The state updates after it run back in
                // viewModelScope's context.
                val newRecipe = withContext(ioDispatcher) {
                    parseUseCase(url)
                }
                newRecipeId = newRecipe.recipe.id
                _uiState.update { state -> state.copy(actionLoading = false, success = true) }
            }catch (ex: Exception) {
                _uiState.update{
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }
}
