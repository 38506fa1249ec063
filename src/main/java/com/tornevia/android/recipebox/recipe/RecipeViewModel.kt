/*
 * Drives a recipe detail screen: it loads one recipe by id, keeps the result in private fields and
 * publishes what the screen shows through a single StateFlow of RecipeUiState. Every user action
 * enters through handleEvent. onInitial stores the id and calls onRequestDetail, which fetches the
 * recipe on the IO dispatcher, sets the mark flag and then calls onRefreshCache to map the
 * getRecipeUseCase result into the state. A forked recipe triggers a second fetch for its name and
 * cover. Servings changes rescale ingredients from the base of one serving, and marking or
 * unmarking is guarded by actionLoading.
 */
package com.tornevia.android.recipebox.recipe

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.Recipe
import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeDetailMapper
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeIngredientsMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.recipeposter.RecipePosterData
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
class RecipeViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getRecipeUseCase: GetRecipeUseCase,
    private val requestRecipeUseCase: RequestRecipeUseCase,
    private val deleteRecipeMarkUseCase: RequestDeleteUserRecipeMarkUseCase,
    private val insertRecipeMarkUseCase: RequestInsertUserRecipeMarkUseCase,
    private val requestRecipeSimpleDetailUseCase: RequestRecipeSimpleDetailUseCase,
    private val uiRecipeDetailMapper: UiRecipeDetailMapper,
    private val uiRecipeIngredientsMapper: UiRecipeIngredientsMapper
) : BaseViewModel() {
    // 数据
    private var recipeData: RecipeWithDetail? = null
    /**
     * Mirrors whether the loaded recipe carries a mark, and flips only after an insert or delete
     * call succeeds.
     */
    private var marked: Boolean = false
    /**
     * Set only when onRequestForkRecipe succeeds, and stays null otherwise.
     */
    private var forkRecipe: Recipe? = null
    /**
     * Zero until onInitial accepts an id. onInitial compares against it to skip repeated requests
     * for the same recipe.
     */
    private var recipeId: Long = 0

    // UI
    private val _uiState = MutableStateFlow(RecipeUiState())
    val uiState: StateFlow<RecipeUiState> = _uiState.asStateFlow()

    // 标记该食谱是否加载完成
    val dataIsReady: Boolean
        get() = recipeData != null
    /**
     * Returns 0 while no fork has been loaded.
     */
    val forkRecipeId: Long
        get() = forkRecipe?.id ?: 0
    /**
     * Returns an empty string until recipeData is loaded.
     */
    val sourceUrl: String
        get() = recipeData?.recipe?.sourceUrl ?: ""
    val steps: List<UiRecipeStep>
        get() = uiState.value.recipe.steps

    // entry
    fun handleEvent(event: RecipeEvent) {
        // Retry reuses the last stored recipeId rather than an id carried by the event.
        when (event) {
            is RecipeEvent.Initial -> onInitial(event.id)
            is RecipeEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.snackbarState) }
            is RecipeEvent.ClickShare -> if (dataIsReady) event.callback()
            RecipeEvent.Retry -> onRequestDetail(recipeId)
            RecipeEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            RecipeEvent.MinusServings -> onMinusServings()
            RecipeEvent.PlusServings -> onPlusServings()
            // An existing mark is not removed here. This only opens the confirmation dialog, and
            // removal happens on DeleteRecipeMark.
            RecipeEvent.ClickMarkButton -> if (marked) _uiState.update { it.copy(actionDialog = RecipeScreenDialog.DeleteMarkPrompt) } else onInsertRecipeMark()
            RecipeEvent.DeleteRecipeMark -> onDeleteRecipeMark()
            // Empties descOutline in the state, leaving the rest of the recipe unchanged.
            RecipeEvent.ExpandDesc -> _uiState.update { it.copy(recipe = it.recipe.copy(descOutline = "")) }
            is RecipeEvent.EditSuccess -> {
                // The edited recipe's id replaces the stored one. onRequestDetail refreshes the
                // mapped state itself once the request succeeds.
                recipeId = event.id
                onRequestDetail(recipeId)
            }
        }
    }

    // 默认份量
    private val initServings = 1
    /**
     * Starts at one serving and is kept across reloads. onMinusServings never lets it drop below
     * 1.
     */
    private var currentServings = initServings

    // 请求forkRecipe
    private var requestForkRecipeState: LoadingState = LoadingState.NotYet

    // 加入到膳食计划数据
    val addToMealPlanDialogData: List<MealPlanItemEditData>
        get() {
            // Requires recipeData and its recipe to be non-null, or the !! operators throw.
            // Callers can check dataIsReady first.
            return listOf(
                MealPlanItemEditData(
                    itemId = recipeData!!.recipe!!.id,
                    itemType = MealPlanItemType.RECIPE,
                    itemCover = recipeData!!.recipe!!.cover,
                    itemName = recipeData!!.recipe!!.name,
                    quantity = 1.0,
                    unit = "份"
                )
            )
        }

    /**
     * Ingredients are mapped with initServings as both base and target, so the poster always shows
     * one-serving quantities, whatever the current servings.
     */
    val posterData: RecipePosterData
        get() = RecipePosterData(
            _uiState.value.recipe,
            uiRecipeIngredientsMapper.mapToView(
                initServings,
                initServings,
                recipeData?.ingredients ?: emptyList()
            ),
            _uiState.value.recipe.steps
        )

    private fun onInitial(id: Long) {
        // A zero or negative id never reaches a request. It only puts an error into the loading
        // state.
        if (id <= 0) {
            _uiState.update { it.copy(loadingState = LoadingState.Error("无效的Id", false)) }
        } else if (recipeId != id) {
            recipeId = id
            onRequestDetail(recipeId)
            // Launched alongside the request, so the getRecipeUseCase result can fill the recipe
            // fields without waiting for the request to finish.
            onRefreshCache()
        }
    }

    private fun onRequestDetail(id: Long) {
        // While the state reports loading, a further Retry or EditSuccess is dropped instead of
        // starting a parallel request.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // recipeData is replaced only on success. If the call throws, the previous value
                // is kept.
                recipeData = withContext(ioDispatcher) {
                    requestRecipeUseCase(id)
                }
                // The mark flag comes from whether the response's mark is non-null.
                marked = recipeData?.mark != null
                _uiState.update { it.copy(loadingState = LoadingState.Success(), marked = marked) }
                // The displayed recipe is mapped from getRecipeUseCase, not directly from the
                // requested result, so it is refreshed again here after a successful request.
                onRefreshCache()
                // A missing or zero forkedRecipeId means there is no fork to fetch.
                val forkRecipeId = recipeData?.recipe?.forkedRecipeId ?: 0
                if (forkRecipeId > 0) {
                    onRequestForkRecipe(forkRecipeId)
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(loadingState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun onRequestForkRecipe(id: Long) {
        viewModelScope.launch {
            try {
                val mark = withContext(ioDispatcher) {
                    requestRecipeSimpleDetailUseCase(id)
                }
                // Only the recipe part of the simple detail is kept. Name and cover fall back to
                // empty strings when it is null.
                forkRecipe = mark.recipe
                requestForkRecipeState = LoadingState.Success()
                _uiState.update {
                    it.copy(
                        forkRecipeName = forkRecipe?.name ?: "",
                        forkRecipeCover = forkRecipe?.cover ?: ""
                    )
                }
            } catch (e: Exception) {
                // A failure is recorded in requestForkRecipeState and shown as a snackbar, with an
                // empty message if the exception has none.
                requestForkRecipeState = LoadingState.fromError(e)
                _uiState.update { it.copy(snackbarState = UiSnackbarState(message = e.message ?: "")) }
            }
        }
    }

    private fun onRefreshCache() {
        viewModelScope.launch {
            // Runs without switching to ioDispatcher. A null result leaves the state untouched.
            val data = getRecipeUseCase(recipeId)
            data?.let { recipeData ->
                _uiState.update {
                    // Reapplies currentServings, so a refresh keeps the user's chosen scaling
                    // instead of resetting it to one serving.
                    it.copy(
                        recipe = uiRecipeDetailMapper.mapToView(recipeData),
                        servings = currentServings,
                        ingredients = uiRecipeIngredientsMapper.mapToView(
                            initServings,
                            currentServings,
                            recipeData.ingredients
                        )
                    )
                }
            }
        }
    }

    /**
     * Ingredients are rescaled from recipeData, so nothing happens before it loads. There is no
     * upper limit on servings.
     */
    private fun onPlusServings() {
        if (recipeData == null) return
        currentServings++
        _uiState.update {
            it.copy(
                servings = currentServings,
                ingredients = uiRecipeIngredientsMapper.mapToView(
                    initServings,
                    currentServings,
                    recipeData!!.ingredients
                )
            )
        }
    }

    private fun onMinusServings() {
        if (recipeData == null) return
        // One serving is the floor: from 2 a tap gives 1, and further taps are ignored.
        if (currentServings == 1) return
        currentServings--
        _uiState.update {
            it.copy(
                servings = currentServings,
                ingredients = uiRecipeIngredientsMapper.mapToView(
                    initServings,
                    currentServings,
                    recipeData!!.ingredients
                )
            )
        }
    }

    private fun onInsertRecipeMark() {
        if (recipeData == null) return
        // Ignores repeated taps while an insert or delete is still running.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    insertRecipeMarkUseCase(recipeId, 0)
                }
                marked = true
                _uiState.update { it.copy(actionLoading = false, marked = marked) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Runs only after the user confirms DeleteMarkPrompt. The delete call takes a list, and here
     * it is given just this recipe's id.
     */
    private fun onDeleteRecipeMark() {
        if (recipeData == null) return
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteRecipeMarkUseCase(listOf(recipeId))
                }
                marked = false
                // On success the confirmation dialog is closed too. On failure it stays open, and
                // actionLoading is cleared so the user can try again.
                _uiState.update { it.copy(actionLoading = false, marked = marked, actionDialog = null) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "")
                    )
                }
            }
        }
    }
}
