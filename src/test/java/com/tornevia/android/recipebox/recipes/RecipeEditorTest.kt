/*
 * Tests RecipeEditorViewModel and RecipeStepEditorViewModel directly, with no UI, over
 * repositories from a RecipesStack and work on Dispatchers.IO. Events go in through handleEvent;
 * asynchronous results such as uploads, inserts and updates are awaited on uiState, and quick
 * checks read uiState.value at once. Results are checked both in the view model state and in the
 * recipe data held by the stack. The step editor needs only the image upload use case, and it
 * exposes its edited step through data.
 */
package com.tornevia.android.recipebox.recipes

import android.app.Application
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorEvent
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel
import com.tornevia.android.recipebox.recipeeditor.usecases.InsertRecipeUseCase
import com.tornevia.android.recipebox.recipeeditor.usecases.UpdateRecipeUseCase
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorEvent
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 3 and 4: the recipe editor (new and existing, cover upload, its empty-field check) and the step editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeEditorTest {
    /**
     * Owns the server and repositories for one test; it is closed after each test.
     */
    private val stack = RecipesStack()
    private val vm = with(stack) {
        RecipeEditorViewModel(
            Dispatchers.IO, InsertRecipeUseCase(recipes), UpdateRecipeUseCase(recipes), RequestRecipeUseCase(recipes),
            UploadImageUseCase(common),
        )
    }

    @After fun tearDown() = stack.close()

    @Test
    fun aNewRecipeIsRefusedWhileEmptyThenInsertedWithItsUploadedCover() {
        // Id 0 opens the editor for a new recipe.
        vm.handleEvent(RecipeEditorEvent.Initial(0))
        vm.handleEvent(RecipeEditorEvent.Submit)
        // Submitting with no name, ingredients or steps shows one snackbar naming all three and
        // stores nothing.
        var state = vm.uiState.await("the empty-field check") { it.snackbarState != null }
        assertEquals("食谱名称,食材,步骤不能为空", state.snackbarState?.message)
        assertTrue(stack.data.recipes.isEmpty())

        // Four known bytes let the test compare the uploaded cover byte for byte.
        val image = File.createTempFile("cover", ".webp").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        vm.handleEvent(RecipeEditorEvent.CompressImage)
        // CompressImage only sets the loading flag; the file itself is handed over by UploadImage.
        assertTrue(vm.uiState.value.headCoverLoading)
        vm.handleEvent(RecipeEditorEvent.UploadImage(image))
        state = vm.uiState.await("the uploaded cover") { !it.headCoverLoading && it.headCover.isNotEmpty() }
        // headCover ends up as a URL that serves the uploaded bytes back.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), URL(state.headCover).readBytes())

        vm.handleEvent(RecipeEditorEvent.NameChange("凉拌黄瓜"))
        // The amount 1根 is stored split into quantity 1.0 and unit 根, as checked below.
        vm.handleEvent(RecipeEditorEvent.NewIngredient(UiRecipeIngredient(0, "黄瓜", "1根")))
        vm.handleEvent(RecipeEditorEvent.NewStep(UiRecipeStep(0, "", "", "切片")))
        vm.handleEvent(RecipeEditorEvent.Submit)
        // A successId above 0 marks a finished save and is the new recipe's id.
        state = vm.uiState.await("the insert") { it.successId > 0 }
        val saved = stack.data.recipe(state.successId)
        assertEquals("凉拌黄瓜" to state.headCover, saved.name to saved.cover)
        assertEquals(listOf(Triple("黄瓜", "1.0", "根")), saved.ingredients.map { Triple(it.name, it.quantity, it.unit) })
        assertEquals(listOf("切片"), saved.steps.map { it.content })
    }

    @Test
    fun anExistingRecipeLoadsAndIsUpdated() {
        val recipe = stack.addRecipe("番茄炒蛋")
        vm.handleEvent(RecipeEditorEvent.Initial(recipe.id))
        val loaded = vm.uiState.await("the detail") { it.loadingState is LoadingState.Success }
        // An existing id switches the bar title to the edit title and loads the fields.
        assertEquals("编辑食谱" to "番茄炒蛋", loaded.barTitle to loaded.name)
        assertEquals(listOf("鸡蛋" to "2个"), loaded.ingredients.map { it.name to it.amount })
        assertFalse(loaded.showForkPrompt)

        vm.handleEvent(RecipeEditorEvent.NameChange("番茄炒鸡蛋"))
        vm.handleEvent(RecipeEditorEvent.Submit)
        // An update keeps the recipe's id rather than creating a new one.
        assertEquals(recipe.id, vm.uiState.await("the update") { it.successId > 0 }.successId)
        // recipe is the object held in the server data, so the saved name shows up on it directly.
        assertEquals("番茄炒鸡蛋", recipe.name)
    }

    @Test
    fun theStepEditorRefusesBlankTextAndReturnsTheStep() {
        val step = RecipeStepEditorViewModel(Dispatchers.IO, UploadImageUseCase(stack.common))
        // The step's last field is its content, which starts empty here.
        step.handleEvent(RecipeStepEditorEvent.Initial(UiRecipeStep(3, "步骤1", "", "")))
        assertEquals("编辑步骤", step.uiState.value.barTitle)
        // Whitespace-only content counts as blank.
        step.handleEvent(RecipeStepEditorEvent.ContentChange("  "))
        step.handleEvent(RecipeStepEditorEvent.Submit)
        // The refusal sets the snackbar message and leaves success false.
        assertEquals("步骤不能为空" to false, step.uiState.value.snackbarState?.message to step.uiState.value.success)

        step.handleEvent(RecipeStepEditorEvent.ContentChange("切丝"))
        step.handleEvent(RecipeStepEditorEvent.Submit)
        assertTrue(step.uiState.value.success)
        // Only the content differs from the step passed in; number and title are kept.
        assertEquals(UiRecipeStep(3, "步骤1", "", "切丝"), step.data)
    }
}
