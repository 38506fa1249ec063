/*
 * Backs a recipe editing screen: UI events arrive through handleEvent, which writes text and cover
 * edits into both the internal draft `data` and the exposed uiState. Ingredients, steps and
 * nutrition values live only in uiState until submit. On the first Initial event with a positive
 * id, it loads the recipe on the IO dispatcher and fills both from it; otherwise it marks a blank
 * recipe as loaded. Submit rebuilds the draft from uiState, validates it, inserts or updates it,
 * then re-reads the saved recipe before publishing successId. Deletes remember the removed item
 * and position so a snackbar action can put it back.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.RecipeEditorData
import com.tornevia.android.recipebox.common.domain.model.RecipeIngredient
import com.tornevia.android.recipebox.common.domain.model.RecipeStep
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.recipeeditor.usecases.InsertRecipeUseCase
import com.tornevia.android.recipebox.recipeeditor.usecases.UpdateRecipeUseCase
import java.io.File
import java.text.DecimalFormat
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
class RecipeEditorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val insertRecipeUseCase: InsertRecipeUseCase,
    internal val updateRecipeUseCase: UpdateRecipeUseCase,
    internal val getRecipeUseCase: RequestRecipeUseCase,
    internal val uploadImageUseCase: UploadImageUseCase,
) : BaseViewModel() {
    /**
     * Set on the first Initial event, so only that event takes effect; later Initial events are
     * ignored, even ones carrying another id.
     */
    private var isReady: Boolean = false

    private val _uiState = MutableStateFlow(RecipeEditorUiState())
    val uiState: StateFlow<RecipeEditorUiState> = _uiState.asStateFlow()

    /**
     * Draft passed to insert or update. Name, desc, cook time, source and cover follow each edit
     * event, but ingredients, steps and nutrition are copied in from uiState only inside onSubmit.
     */
    internal var data = RecipeEditorData()
    /**
     * Index and item of the most recent ingredient deletion. Only one is kept, so a second delete
     * replaces the first and undo restores only the latest.
     */
    private var pendingDeleteIngredient: Pair<Int, UiRecipeIngredient?> = 0 to null
    private var pendingDeleteStep: Pair<Int, UiRecipeStep?> = 0 to null
    var targetRecipeStep: UiRecipeStep = UiRecipeStep.empty()
    /**
     * Outcome of the read that follows a successful save. Error means the save went through but
     * the read failed; onSubmit uses that to repeat only the read when nothing changed.
     */
    private var successDetailState: LoadingState = LoadingState.NotYet

    fun handleEvent(event: RecipeEditorEvent) {
        when (event) {
            is RecipeEditorEvent.Initial -> onInitial(event.id)
            // Reuses data.id, which onInitial stored before the first request, so a retry asks for
            // the same recipe.
            RecipeEditorEvent.RetryDetail -> onRequestDetail(data.id)

            RecipeEditorEvent.Submit -> onSubmit()

            RecipeEditorEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }

            is RecipeEditorEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }

            // Only raises headCoverLoading; that flag is cleared solely in onUploadImage, on
            // success or failure.
            RecipeEditorEvent.CompressImage -> onCompressImage()

            is RecipeEditorEvent.UploadImage -> onUploadImage(event.file)

            is RecipeEditorEvent.HeadCoverChange -> {
                // The URL goes into both data and uiState so the next submit sends the new cover.
                data = data.copy(cover = event.url)
                _uiState.update { it.copy(headCover = event.url) }
            }

            is RecipeEditorEvent.NameChange -> {
                data = data.copy(name = event.value)
                _uiState.update { it.copy(name = event.value) }
            }

            is RecipeEditorEvent.DescChange -> {
                data = data.copy(desc = event.value)
                _uiState.update { it.copy(desc = event.value) }
            }

            is RecipeEditorEvent.CookTimeChange -> {
                data = data.copy(cookTime = event.value)
                _uiState.update { it.copy(cookTime = event.value) }
            }

            is RecipeEditorEvent.NewSource -> {
                data = data.copy(sourceName = event.name, sourceUrl = event.url)
                _uiState.update { it.copy(sourceName = event.name, sourceUrl = event.url) }
            }

            is RecipeEditorEvent.NewIngredient -> onNewIngredient(event.value)
            is RecipeEditorEvent.DeleteIngredient -> onDeleteIngredient(event.id)
            is RecipeEditorEvent.ReorderIngredient -> onReorderIngredient(event.fromId, event.toId)

            is RecipeEditorEvent.NewStep -> onNewStep(event.value)
            is RecipeEditorEvent.DeleteStep -> onDeleteStep(event.id)
            is RecipeEditorEvent.ReorderStep -> onReorderStep(event.fromId, event.toId)
            is RecipeEditorEvent.SetTargetStep -> {
                targetRecipeStep = event.item ?: UiRecipeStep.empty()
            }

            is RecipeEditorEvent.EnergyChange -> {
                // Nutrition edits stay as text in uiState only; onSubmit parses them into data.
                _uiState.update { it.copy(energy = event.value) }
            }
            is RecipeEditorEvent.FatChange -> {
                _uiState.update { it.copy(fat = event.value) }
            }
            is RecipeEditorEvent.ProteinChange -> {
                _uiState.update { it.copy(protein = event.value) }
            }
            is RecipeEditorEvent.CarbChange -> {
                _uiState.update { it.copy(carb = event.value) }
            }
        }
    }

    private fun onInitial(recipeId: Long = 0L) {
        if (isReady) {
            return
        }
        isReady = true
        // A positive id opens an existing recipe for editing. Zero or a negative id starts a blank
        // recipe, which is marked Success at once with nothing to load.
        if (recipeId > 0) {
            data = data.copy(id = recipeId)
            onRequestDetail(recipeId)
        } else {
            _uiState.update { it.copy(loadingState = LoadingState.Success()) }
        }
    }

    private fun onRequestDetail(recipeId: Long) {
        // Skips the call while a load is running, so repeated RetryDetail events start no parallel
        // requests.
        if (uiState.value.isLoading) {
            return
        }
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The use case runs on the IO dispatcher; the results are applied back in
                // viewModelScope.
                val detail = withContext(ioDispatcher) {
                    getRecipeUseCase(recipeId)
                }
                // Ingredients are not copied into data here. They go only to uiState, through
                // mapIngredients, and onSubmit rebuilds data's list from there.
                data = data.copy(
                    id = detail.recipe.id,
                    name = detail.recipe.name,
                    cover = detail.recipe.cover,
                    desc = detail.recipe.description,
                    cookTime = detail.recipe.cookTime,
                    sourceName = detail.recipe.sourceName,
                    sourceUrl = detail.recipe.sourceUrl,
                    steps = detail.steps,
                    energy = detail.recipe.energy,
                    protein = detail.recipe.protein,
                    fat = detail.recipe.fat,
                    carb = detail.recipe.carb
                )
                // A recipe the user does not own sets showForkPrompt.
                _uiState.update {
                    it.copy(
                        barTitle = "编辑食谱",
                        loadingState = LoadingState.Success(),
                        showForkPrompt = !detail.recipe.isOwner,
                        headCover = data.cover,
                        name = data.name,
                        desc = data.desc,
                        cookTime = data.cookTime,
                        sourceName = data.sourceName,
                        sourceUrl = data.sourceUrl,
                        ingredients = mapIngredients(detail.ingredients),
                        steps = data.steps.mapIndexed { index, recipeStep ->
                            UiRecipeStep(
                                recipeStep.id,
                                "步骤${index + 1}",
                                recipeStep.headCover,
                                recipeStep.content,
                            )
                        },
                        energy = if (data.energy > 0) data.energy.toString() else "",
                        carb = if (data.carb > 0) data.carb.toString() else "",
                        fat = if (data.fat > 0) data.fat.toString() else "",
                        protein = if (data.protein > 0) data.protein.toString() else "",
                    )
                }
            } catch (ex: Exception) {
                _uiState.update {
                    // Keeps the error in loadingState; a RetryDetail event runs the request again
                    // with the same id.
                    it.copy(loadingState = LoadingState.fromError(ex))
                }
            }
        }
    }

    /**
     * UI ids are positions starting at 1, not stored ids. With "0.#", a quantity of 2.0 with unit
     * "g" shows as "2g" and 1.5 shows as "1.5g". A quantity of 0 or less shows the unit alone.
     */
    private fun mapIngredients(items: List<RecipeIngredient>): List<UiRecipeIngredient> {
        val df = DecimalFormat("0.#")
        return items.mapIndexed { index, recipeIngredient ->
            UiRecipeIngredient(
                1L + index,
                recipeIngredient.name,
                if (recipeIngredient.quantity > 0) {
                    df.format(recipeIngredient.quantity) + recipeIngredient.unit
                } else {
                    recipeIngredient.unit
                }
            )
        }
    }

    private fun onSubmit() {
        // Ignores a submit while an earlier save or its follow-up read is still running.
        if (uiState.value.actionLoading) {
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        // Snapshot taken before rebuilding, so the code below can tell whether anything changed
        // since the last submit.
        val oldData = data
        val latest = _uiState.value
        // Rebuilt ingredients and steps get id 0 and take recipeId from data.id, which is 0 for a
        // new recipe. Each ingredient's amount text is split into quantity and unit by
        // Utils.cover2QuantityUnit.
        data = data.copy(
            ingredients = latest.ingredients.map {
                val (quantity, unit) = Utils.cover2QuantityUnit(it.amount)
                RecipeIngredient(
                    id = 0L,
                    recipeId = data.id,
                    quantity = quantity,
                    unit = unit,
                    name = it.name,
                )
            },
            steps = latest.steps.map {
                RecipeStep(
                    id = 0L,
                    recipeId = data.id,
                    content = it.content,
                    headCover = it.cover,
                )
            },
            energy = latest.energy?.toIntOrNull() ?: 0,
            protein = latest.protein?.toIntOrNull() ?: 0,
            fat = latest.fat?.toIntOrNull() ?: 0,
            carb = latest.carb?.toIntOrNull() ?: 0,
        )

        // When dataIsReady is false, shows a snackbar and releases actionLoading. The rebuilt
        // lists stay in data.
        if (!data.dataIsReady) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState(message = "食谱名称,食材,步骤不能为空"),
                    actionLoading = false,
                )
            }
            return
        }

        // Unchanged data after a failed detail request: only retry the detail request
        if(oldData != data) {
            // Any change makes an earlier failed read irrelevant, so a full save runs again.
            successDetailState = LoadingState.NotYet
        } else {
            // The retry needs a positive id, which exists once a save has stored it below.
            if(successDetailState is LoadingState.Error && data.id > 0) {
                viewModelScope.launch {
                    onRequestSuccessDetail(data.id)
                }
                return
            }
        }

        viewModelScope.launch {
            try {
                val recipeId = withContext(ioDispatcher) {
                    // An id of 0 or less means the recipe has not been saved yet, so it is
                    // inserted; otherwise it is updated. Both return the id used from here on.
                    if (data.id <= 0) {
                        insertRecipeUseCase(data)
                    } else {
                        updateRecipeUseCase(data)
                    }
                }
                // Storing the returned id makes the next submit of a new recipe update it rather
                // than insert a second copy.
                data = data.copy(id = recipeId)
                onRequestSuccessDetail(recipeId)
            } catch (ex: Exception) {
                // On failure, releases actionLoading so the user can submit again, and shows the
                // exception message, or an empty message when it has none.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(message = ex.message ?: ""),
                        actionLoading = false,
                    )
                }
            }
        }
    }

    private fun onCompressImage() {
        // Ignores the request while a cover is already being processed.
        if (uiState.value.headCoverLoading) {
            return
        }
        _uiState.update { it.copy(headCoverLoading = true) }
    }

    /**
     * Uploads on the IO dispatcher. On success, the returned URL replaces the cover in both data
     * and uiState. Either way, headCoverLoading is cleared.
     */
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val imageUrl = withContext(ioDispatcher) {
                    uploadImageUseCase(file)
                }
                data = data.copy(cover = imageUrl)
                _uiState.update {
                    it.copy(
                        headCoverLoading = false,
                        headCover = imageUrl,
                    )
                }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(ex.message ?: ""),
                        headCoverLoading = false
                    )
                }
            }
        }
    }

    /**
     * An item whose id matches an existing row replaces that row in place, as an edit. Otherwise
     * it is appended, and its own id is discarded for the largest id plus one. For example, ids 1,
     * 2, 5 give the new row 6; an empty list gives 1.
     */
    private fun onNewIngredient(item: UiRecipeIngredient) {
        val list = _uiState.value.ingredients.toMutableList()
        val index = list.indexOfFirst { it.id == item.id }
        if (index == -1) {
            val maxId = list
                .maxByOrNull { it.id }
                ?.id ?: 0L
            list.add(item.copy(id = maxId + 1L))
        } else {
            list[index] = item
        }
        _uiState.update {
            it.copy(ingredients = list.toList())
        }
    }

    /**
     * An unknown id does nothing. Otherwise the index and item are saved before removal, so undo
     * can reinsert at the same position.
     */
    private fun onDeleteIngredient(recipeIngredientId: Long) {
        val list = _uiState.value.ingredients.toMutableList()
        val index = list.indexOfFirst { it.id == recipeIngredientId }
        if (index == -1) {
            return
        }
        pendingDeleteIngredient = index to list[index]
        list.removeAt(index)
        // The snackbar's action is bound to onRevertDeleteIngredient, so pressing it restores the
        // removed row.
        _uiState.update {
            it.copy(
                ingredients = list.toList(),
                snackbarState = UiSnackbarState(
                    message = "删除成功",
                    actionLabel = "撤销",
                    action = this::onRevertDeleteIngredient
                )
            )
        }
    }

    /**
     * Reinserts the saved item at its old index. If a row added since then took the same id, the
     * restored item gets the largest id plus one, so ids stay unique.
     */
    internal fun onRevertDeleteIngredient() {
        if (pendingDeleteIngredient.first >= 0 && pendingDeleteIngredient.second != null) {
            val list = _uiState.value.ingredients.toMutableList()
            val item = pendingDeleteIngredient.second!!
            val maxId = list.maxByOrNull { it.id }?.id ?: 0L
            list.add(
                pendingDeleteIngredient.first,
                if (list.any { it.id == item.id }) item.copy(id = maxId + 1L) else item
            )
            _uiState.update {
                it.copy(ingredients = list.toList())
            }
        }
    }

    /**
     * Both indices are found before removal. For example, in [A,B,C], moving A onto C removes A to
     * give [B,C] and inserts at 2, giving [B,C,A]; moving C onto A inserts at 0, giving [C,A,B].
     */
    private fun onReorderIngredient(fromId: Long, toId: Long) {
        val list = _uiState.value.ingredients.toMutableList()
        val indexFrom = list.indexOfFirst { it.id == fromId }
        val indexTo = list.indexOfFirst { it.id == toId }

        if (indexFrom != -1) {
            val item = list.removeAt(indexFrom)
            if (indexTo != -1) {
                list.add(indexTo, item)
            }
            _uiState.update { it.copy(ingredients = list.toList()) }
        }
    }

    /**
     * Adds or replaces a step by the same id rules as onNewIngredient, then renumbers every title.
     */
    private fun onNewStep(item: UiRecipeStep) {
        val list = _uiState.value.steps.toMutableList()
        val index = list.indexOfFirst { it.id == item.id }
        if (index == -1) {
            val maxId = list
                .maxByOrNull { it.id }
                ?.id ?: 0L
            list.add(item.copy(id = maxId + 1L))
        } else {
            list[index] = item
        }
        _uiState.update {
            it.copy(steps = recreateSteps(list))
        }
    }

    /**
     * Deletes like onDeleteIngredient but renumbers the remaining titles. For example, removing
     * the second of three steps makes the old third step number 2.
     */
    private fun onDeleteStep(recipeStepId: Long) {
        val list = _uiState.value.steps.toMutableList()
        val index = list.indexOfFirst { it.id == recipeStepId }
        if (index == -1) {
            return
        }
        pendingDeleteStep = index to list[index]
        list.removeAt(index)
        _uiState.update {
            it.copy(
                steps = recreateSteps(list),
                snackbarState = UiSnackbarState(
                    message = "删除成功",
                    actionLabel = "撤销",
                    action = this::onRevertDeleteStep
                )
            )
        }
    }

    /**
     * Restores a step with the same index and id rules as onRevertDeleteIngredient, then renumbers
     * titles so the restored step gets back its number.
     */
    internal fun onRevertDeleteStep() {
        if (pendingDeleteStep.first >= 0 && pendingDeleteStep.second != null) {
            val list = _uiState.value.steps.toMutableList()
            val item = pendingDeleteStep.second!!
            val maxId = list.maxByOrNull { it.id }?.id ?: 0L
            list.add(
                pendingDeleteStep.first,
                if (list.any { it.id == item.id }) item.copy(id = maxId + 1L) else item
            )
            _uiState.update {
                it.copy(steps = recreateSteps(list))
            }
        }
    }

    /**
     * Moves a step with the same index logic as onReorderIngredient, then renumbers titles to
     * match the new order.
     */
    private fun onReorderStep(fromId: Long, toId: Long) {
        val list = _uiState.value.steps.toMutableList()
        val indexFrom = list.indexOfFirst { it.id == fromId }
        val indexTo = list.indexOfFirst { it.id == toId }

        if (indexFrom != -1) {
            val item = list.removeAt(indexFrom)
            if (indexTo != -1) {
                list.add(indexTo, item)
            }
            _uiState.update { it.copy(steps = recreateSteps(list)) }
        }
    }

    /**
     * Titles come only from list position, not from ids. For example, the item at index 2 gets the
     * step prefix followed by 3.
     */
    private fun recreateSteps(items: List<UiRecipeStep>): List<UiRecipeStep> {
        return items.mapIndexed { index, recipeStep ->
            recipeStep.copy(title = "步骤${index + 1}")
        }
    }

    /**
     * Re-reads the saved recipe and discards the result; only success or failure matters. Success
     * sets successId, the signal that the save is complete. Failure stores the error so an
     * unchanged resubmit repeats only this read. actionLoading is released in both cases.
     */
    private suspend fun onRequestSuccessDetail(recipeId: Long) {
        try {
            withContext(ioDispatcher) {
                getRecipeUseCase(recipeId)
            }
            successDetailState = LoadingState.NotYet
            _uiState.update { it.copy(actionLoading = false, successId = recipeId) }
        } catch (ex: Exception) {
            successDetailState = LoadingState.fromError(ex)
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(
                        message = ex.message ?: ""
                    )
                )
            }
        }
    }
}
