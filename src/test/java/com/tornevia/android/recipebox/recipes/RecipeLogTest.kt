/*
 * Drives RecipeLogViewModel directly on a RecipesStack rather than through a screen. use() puts
 * meal-plan items on the StubServer, an Initial event with the recipe id starts the load, and
 * StateFlow.await idles the main looper until the state matches. The checks then read the list
 * order, the average, the star rows, and the item-detail dialog that further events open and
 * close. JUnit builds a fresh instance for each test, and so a fresh stack and server, which
 * tearDown closes.
 */
package com.tornevia.android.recipebox.recipes

import android.app.Application
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.usecases.GetMealPlanItemLogUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestMealPlanItemLogUseCase
import com.tornevia.android.recipebox.common.ui.model.mapper.UiLogItemMapper
import com.tornevia.android.recipebox.recipelog.RecipeLogEvent
import com.tornevia.android.recipebox.recipelog.RecipeLogScreenDialog
import com.tornevia.android.recipebox.recipelog.RecipeLogViewModel
import com.tornevia.android.recipebox.stubserver.RECIPE_TYPE
import com.tornevia.android.recipebox.stubserver.RecipeData
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 5, the recipe log: GET mealplan/item/log, the rating chart's rules and the item detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeLogTest {
    private val stack = RecipesStack()
    private val vm = with(stack) {
        // The requests run on Dispatchers.IO while uiState is updated through the main looper,
        // which is why the checks go through await, since await idles that looper.
        RecipeLogViewModel(Dispatchers.IO, GetMealPlanItemLogUseCase(mealPlans), RequestMealPlanItemLogUseCase(mealPlans), UiLogItemMapper())
    }

    @After fun tearDown() = stack.close()

    /**
     * Records one use of the recipe by the stack's user on the given day of the month. The detail
     * check below shows price 125 displayed as ¥12.5 and quantity 2.0 as 2份.
     */
    private fun use(recipe: RecipeData.Recipe, day: Int, rating: Int, price: Int = 0) = RecipeData.MealPlanItem(
        stack.server.store.newId(), stack.user.id, recipe.id, RECIPE_TYPE, recipe.name,
        LocalDate.of(2024, 5, day), "午餐", rating = rating, price = price, quantity = 2.0,
    ).also { stack.data.mealPlanItems += it }

    @Test
    fun showsTheUsesOfTheRecipeWithTheirRatingsAndOneUsesDetail() {
        val recipe = stack.addRecipe("番茄炒蛋")
        use(recipe, 1, rating = 45)
        val priced = use(recipe, 3, rating = 40, price = 125)
        use(recipe, 2, rating = 0)
        // This is a use of another recipe, so the server holds four items. Waiting for exactly
        // three rows therefore shows that the log is filtered by recipe.
        use(stack.addRecipe("别的菜"), 4, rating = 50)

        vm.handleEvent(RecipeLogEvent.Initial(recipe.id))
        val state = vm.uiState.await("the log") { it.logLoadingState is LoadingState.Success && it.logList.size == 3 }
        // Newest first; the unrated use counts in the list but not in the chart: (4.5 + 4.0) / 2 truncates to 4.2.
        assertEquals(listOf(priced.id), state.logList.take(1).map { it.id })
        assertEquals("4.2", state.percentRating)
        // Each star row is (stars, share of the rated uses, label). No use is rated 50, so the 5.0
        // row is empty; one of the two rated uses is 45, so the 4.5 row gets 0.5 and 50%(1次).
        assertEquals(Triple(5.0f, 0f, "0%(0次)"), state.ratingStarItems.first())
        assertEquals(Triple(4.5f, 0.5f, "50%(1次)"), state.ratingStarItems[1])

        // The dialog is read straight from value with no await, so this step relies on the event
        // setting actionDialog at once from the loaded list.
        vm.handleEvent(RecipeLogEvent.ShowItemDetail(priced.id))
        val detail = (vm.uiState.value.actionDialog as RecipeLogScreenDialog.ItemDetail).item
        assertEquals("番茄炒蛋" to "¥12.5\u318d2份", detail.title to detail.amount)
        vm.handleEvent(RecipeLogEvent.DismissActionDialog)
        assertEquals(null, vm.uiState.value.actionDialog)
    }

    @Test
    fun anIdBelowOneIsRefused() {
        // The state is checked at once with no await, so the refusal must reach the state before
        // any request could run.
        vm.handleEvent(RecipeLogEvent.Initial(0))
        assertEquals(LoadingState.Error("无效的Id", false), vm.uiState.value.logLoadingState)
    }
}
