/*
 * Renders the recipe editor's four pager pages from one UI state snapshot and a set of callbacks.
 * The top-level composable builds a RecipeEditorPagerContent from its arguments and calls its
 * Content for the current page. Content picks the page by index and wires each page's events to
 * the matching callback. Clicks on the source, cook time and cover areas of the first page set an
 * editor flag to true. The top-level function supplies EditorRequest flags, which turn that set
 * into a call of the matching request callback instead of storing it.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.recipeeditor.ui.BasePage
import com.tornevia.android.recipebox.recipeeditor.ui.IngredientPage
import com.tornevia.android.recipebox.recipeeditor.ui.NutritionPage
import com.tornevia.android.recipebox.recipeeditor.ui.StepPage

/**
 * Holds everything the pages need. The three Boolean flags are only ever set to true from here, so
 * the object behind each flag decides what a click does.
 */
class RecipeEditorPagerContent(
    private val uiState: RecipeEditorUiState,
    private val onDescChange: (String) -> Unit,
    private val onNewIngredient: (UiRecipeIngredient) -> Unit,
    private val onDeleteIngredient: (UiRecipeIngredient) -> Unit,
    private val onReorderIngredient: (Long, Long) -> Unit,
    private val onClickNewStepBtn: () -> Unit,
    private val onClickStep: (UiRecipeStep) -> Unit,
    private val onDeleteStep: (UiRecipeStep) -> Unit,
    private val onReorderStep: (Long, Long) -> Unit,
    private val onEnergyChange: (String) -> Unit,
    private val onFatChange: (String) -> Unit,
    private val onProteinChange: (String) -> Unit,
    private val onCarbChange: (String) -> Unit,
    private val showCookTimeEditor: MutableState<Boolean>,
    private val onNameChange: (String) -> Unit,
    private val showSourceEditor: MutableState<Boolean>,
    private val showImagePicker: MutableState<Boolean>,
) {
    /**
     * Declared as a PagerScope extension inside the class, so a caller needs both this instance
     * and a PagerScope as receivers; the top-level function provides them through with().
     */
    @Composable
    fun PagerScope.Content(page: Int) {
        // Only indexes 0 to 3 have a page, and any other index composes nothing; for example, page
        // 2 shows StepPage with uiState.steps.
        when (page) {
            // Each click lambda is remembered without keys. The same lambda instance, bound to the
            // flag captured on this page's first composition, is reused across recompositions.
            0 -> BasePage(
                showForkPrompt = uiState.showForkPrompt,
                headCover = uiState.headCover,
                name = uiState.name,
                desc = uiState.desc,
                cookTime = uiState.cookTimeDesc,
                sourceName = uiState.sourceName,
                onDescChange = onDescChange,
                onNameChange = onNameChange,
                onClickSource = remember { { showSourceEditor.value = true } },
                onClickCookTime = remember { { showCookTimeEditor.value = true } },
                onClickCover = remember { { showImagePicker.value = true } },
            )

            1 -> IngredientPage(
                items = uiState.ingredients,
                onNewIngredient = onNewIngredient,
                onClickDelete = onDeleteIngredient,
                onReorder = onReorderIngredient,
            )

            2 -> StepPage(
                items = uiState.steps,
                onClickNew = onClickNewStepBtn,
                onClickStep = onClickStep,
                onClickDelete = onDeleteStep,
                onReorder = onReorderStep
            )

            3 -> NutritionPage(
                energy = uiState.energy,
                fat = uiState.fat,
                protein = uiState.protein,
                carb = uiState.carb,
                onEnergyChange = onEnergyChange,
                onFatChange = onFatChange,
                onProteinChange = onProteinChange,
                onCarbChange = onCarbChange,
            )

        }
    }
}

/**
 * One page of the editor's pager, as RecipeEditorScreen calls it: the page content of
 * RecipeEditorPagerContent, whose editor flags report each request through the callbacks.
 */
@Composable
internal fun PagerScope.RecipeEditorPagerContent(
    page: Int,
    uiState: RecipeEditorUiState,
    onNameChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onNewIngredient: (UiRecipeIngredient) -> Unit,
    onDeleteIngredient: (UiRecipeIngredient) -> Unit,
    onReorderIngredient: (Long, Long) -> Unit,
    onClickNewStepBtn: () -> Unit,
    onClickStep: (UiRecipeStep) -> Unit,
    onDeleteStep: (UiRecipeStep) -> Unit,
    onReorderStep: (Long, Long) -> Unit,
    onEnergyChange: (String) -> Unit,
    onFatChange: (String) -> Unit,
    onProteinChange: (String) -> Unit,
    onCarbChange: (String) -> Unit,
    onTimePickerRequest: () -> Unit,
    onSourceRequest: () -> Unit,
    onHeadCoverRequest: () -> Unit,
) = with(
    RecipeEditorPagerContent(
        uiState = uiState,
        onDescChange = onDescChange,
        onNewIngredient = onNewIngredient,
        onDeleteIngredient = onDeleteIngredient,
        onReorderIngredient = onReorderIngredient,
        onClickNewStepBtn = onClickNewStepBtn,
        onClickStep = onClickStep,
        onDeleteStep = onDeleteStep,
        onReorderStep = onReorderStep,
        onEnergyChange = onEnergyChange,
        onFatChange = onFatChange,
        onProteinChange = onProteinChange,
        onCarbChange = onCarbChange,
        showCookTimeEditor = remember { EditorRequest(onTimePickerRequest) },
        onNameChange = onNameChange,
        showSourceEditor = remember { EditorRequest(onSourceRequest) },
        showImagePicker = remember { EditorRequest(onHeadCoverRequest) },
    )
) { Content(page) }

/**
 * An editor flag that is never shown as set: setting it to true reports the request.
 */
private class EditorRequest(private val onRequest: () -> Unit) : MutableState<Boolean> {
    /**
     * Nothing is stored: the getter always answers false, so a reader never sees a pending request
     * and the same request can be made again at once.
     */
    override var value: Boolean
        get() = false
        set(value) {
            // Setting false is ignored, and each set to true calls onRequest once, so two sets in
            // a row report two requests.
            if (value) onRequest()
        }

    override fun component1(): Boolean = value

    /**
     * Destructuring as (shown, setShown) gives false and a setter that goes through the same value
     * setter, so setShown(true) also reports the request.
     */
    override fun component2(): (Boolean) -> Unit = { value = it }
}
