package com.tornevia.android.recipebox.recipes

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.stubserver.RecipeData
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recipe jobs through their host: MainActivity and its nav graph, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecipeScreensTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Logs in through the login screen with a saved recipe of the user on the server, and opens the main screen. */
    private fun mainWithSavedRecipe(): Pair<ActivityScenario<MainActivity>, RecipeData.Recipe> {
        val store = stub.server.store
        val user = store.addUser("cook@example.com", "secret1", name = "Cook")
        val recipe = RecipeData.Recipe(
            store.newId(), user.id, "番茄炒蛋",
            ingredients = listOf(RecipeData.Ingredient(store.newId(), "鸡蛋", "2", "个")),
            steps = listOf(RecipeData.Step(store.newId(), "先打蛋", "")),
        )
        store.recipeData.recipes += recipe
        store.recipeData.marks += RecipeData.Mark(store.newId(), user.id, recipe.id, 0)
        compose.logIn("cook@example.com", "secret1")
        return ActivityScenario.launch<MainActivity>(nextStarted()) to recipe
    }

    /** Lets Compose run its frames (the clock the rule drives) until [text] is on screen. */
    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size >= count }

    @Test
    fun recipeHomeShowsTheSavedRecipe() {
        val (_, recipe) = mainWithSavedRecipe()
        waitForText(recipe.name)
    }

    @Test
    fun recipeDetailShowsNameAndIngredientAndCookModeTheFirstStep() {
        val (main, recipe) = mainWithSavedRecipe()
        main.onActivity {
            it.findNavController(R.id.nav_host_fragment).navigate(MainGraphDirections.actionToRecipe(recipe.id))
        }
        waitForText(recipe.name)
        // The detail is a lazy list: its ingredients and steps are composed once scrolled to.
        val list = compose.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("鸡蛋"))
        list.performScrollToNode(hasText("烹饪模式"))
        val before = compose.onAllNodesWithText("先打蛋").fetchSemanticsNodes().size
        compose.onNodeWithText("烹饪模式").performClick()
        // Cook mode shows its page count over the first step's text.
        waitForText("1/1")
        waitForText("先打蛋", before + 1)
    }
}
