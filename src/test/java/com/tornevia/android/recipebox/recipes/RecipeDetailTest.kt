/*
 * Tests RecipeViewModel directly, with no UI, wiring it to use cases over the recipes repository
 * of a RecipesStack and running its work on Dispatchers.IO. Each test sends RecipeEvent values
 * through handleEvent, waits on uiState with await until a predicate holds, and then checks both
 * the state and the recipe data in stack.data. Some checks read uiState.value right after an
 * event, relying on those events updating state before handleEvent returns. The stack is closed
 * after every test.
 */
package com.tornevia.android.recipebox.recipes

import android.app.Application
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeDetailMapper
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeIngredientsMapper
import com.tornevia.android.recipebox.recipe.RecipeEvent
import com.tornevia.android.recipebox.recipe.RecipeScreenDialog
import com.tornevia.android.recipebox.recipe.RecipeViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 2, the recipe detail: load with its fork origin, servings, save and unsave; and the id checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeDetailTest {
    private val stack = RecipesStack()
    /**
     * with(stack) names the stack's recipes repository directly; that one repository backs all
     * five use cases.
     */
    private val vm = with(stack) {
        RecipeViewModel(
            Dispatchers.IO, GetRecipeUseCase(recipes), RequestRecipeUseCase(recipes),
            RequestDeleteUserRecipeMarkUseCase(recipes), RequestInsertUserRecipeMarkUseCase(recipes),
            RequestRecipeSimpleDetailUseCase(recipes), UiRecipeDetailMapper(), UiRecipeIngredientsMapper(),
        )
    }

    @After fun tearDown() = stack.close()

    @Test
    fun loadsTheRecipeWithItsForkOriginScalesServingsAndSavesAndUnsaves() {
        // The origin belongs to owner 999, not the logged-in user.
        val origin = stack.addRecipe("番茄炒蛋原版", owner = 999)
        val recipe = stack.addRecipe("番茄炒蛋", forkedFrom = origin.id)
        vm.handleEvent(RecipeEvent.Initial(recipe.id))
        // Waits until the recipe and its origin's name are both in state, not just the recipe.
        var state = vm.uiState.await("the detail and its fork origin") {
            it.isSuccess && it.recipe.name == "番茄炒蛋" && it.forkRecipeName == "番茄炒蛋原版"
        }
        // The seeded recipe carries one ingredient, 鸡蛋 at 2个, and one step.
        assertEquals(listOf("鸡蛋" to "2个"), state.ingredients.map { it.name to it.amount })
        assertEquals(listOf("打蛋"), state.recipe.steps.map { it.content })
        assertEquals(origin.id, vm.forkRecipeId)

        // Servings scale the ingredients from one serving and never go below one.
        vm.handleEvent(RecipeEvent.PlusServings)
        // Going from 1 to 2 servings doubles the amount: 2个 becomes 4个.
        assertEquals("2份" to "4个", vm.uiState.value.servingsDesc to vm.uiState.value.ingredients[0].amount)
        vm.handleEvent(RecipeEvent.MinusServings)
        // Two minuses from 2 reach 1 and then stay at 1, so the amount is back to 2个.
        vm.handleEvent(RecipeEvent.MinusServings)
        assertEquals("1份" to "2个", vm.uiState.value.servingsDesc to vm.uiState.value.ingredients[0].amount)

        // Save: POST recipe/mark; unsave asks first, then POST saved/delete.
        vm.handleEvent(RecipeEvent.ClickMarkButton)
        // Marking runs asynchronously, so the test waits for marked before checking the server has
        // the mark.
        vm.uiState.await("the mark") { it.marked }
        assertTrue(stack.data.markOf(stack.user.id, recipe.id) != null)
        vm.handleEvent(RecipeEvent.ClickMarkButton)
        // A second click on a marked recipe does not unmark at once; it only opens the prompt.
        assertEquals(RecipeScreenDialog.DeleteMarkPrompt, vm.uiState.value.actionDialog)
        vm.handleEvent(RecipeEvent.DeleteRecipeMark)
        // Waiting for both flags means the request has finished and not just started.
        state = vm.uiState.await("the unmark") { !it.marked && !it.actionLoading }
        assertNull(state.actionDialog)
        assertNull(stack.data.markOf(stack.user.id, recipe.id))
    }

    @Test
    fun aForkOriginThatIsGoneLeavesTheRecipeShown() {
        // forkedFrom gets a fresh id that no recipe has, so looking up the origin fails.
        val recipe = stack.addRecipe("番茄炒蛋", forkedFrom = stack.server.store.newId())
        vm.handleEvent(RecipeEvent.Initial(recipe.id))
        // Either a snackbar or an error loading state counts as the failure being reported; the
        // recipe itself must still be shown.
        val state = vm.uiState.await("the failed fork origin") { it.snackbarState != null || it.loadingState is LoadingState.Error }
        assertTrue(state.isSuccess)
    }

    @Test
    fun anIdBelowOneIsRefusedAndAnUnknownRecipeShowsTheServersError() {
        vm.handleEvent(RecipeEvent.Initial(0))
        // No await is needed: id 0 is refused and the error is set before handleEvent returns.
        assertEquals(LoadingState.Error("无效的Id", false), vm.uiState.value.loadingState)

        // No recipe has this id, so the error text is the server's message.
        vm.handleEvent(RecipeEvent.Initial(4242))
        val error = vm.uiState.await("the error") { it.loadingState is LoadingState.Error }.loadingState
        assertEquals("资源不存在或已被删除", (error as LoadingState.Error).message)
    }
}
