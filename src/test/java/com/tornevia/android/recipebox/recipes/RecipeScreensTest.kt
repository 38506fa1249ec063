package com.tornevia.android.recipebox.recipes

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import java.io.ByteArrayOutputStream
import com.tornevia.android.recipebox.recipeposter.RecipePosterDialog
import com.tornevia.android.recipebox.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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
        // The name shows from the saved list (Room) before the detail (with the ingredients) has come.
        val list = compose.onNode(hasScrollToNodeAction())
        compose.waitUntil(15_000) { runCatching { list.performScrollToNode(hasText("鸡蛋")) }.isSuccess }
        list.performScrollToNode(hasText("烹饪模式"))
        val before = compose.onAllNodesWithText("先打蛋").fetchSemanticsNodes().size
        compose.onNodeWithText("烹饪模式").performClick()
        // Cook mode shows its page count over the first step's text.
        waitForText("1/1")
        waitForText("先打蛋", before + 1)
    }

    @Test
    fun recipeDetailsDoorsOpenTheDialogsThePosterSavesItsPictureAndTheLogOpens() {
        val (main, recipe) = mainWithSavedRecipe()
        val nav = { var c: NavController? = null; main.onActivity { c = it.findNavController(R.id.nav_host_fragment) }; c!! }
        nav().navigate(MainGraphDirections.actionToRecipe(recipe.id))
        val list = compose.onNode(hasScrollToNodeAction())
        compose.waitUntil(15_000) { runCatching { list.performScrollToNode(hasText("鸡蛋")) }.isSuccess }
        val detail = {
            var f: Fragment? = null
            main.onActivity {
                f = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            }
            f!!
        }
        // The detail's buttons without text: the FAB (lowest) and the bar's share (rightmost at the top).
        val button = hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText(recipe.name))) and
            !hasAnyAncestor(hasScrollAction()) and SemanticsMatcher("no text") { it.config.getOrNull(SemanticsProperties.Text) == null }
        fun click(pick: (List<SemanticsNode>) -> SemanticsNode) {
            val id = pick(compose.onAllNodes(button).fetchSemanticsNodes()).id
            compose.onNode(button and SemanticsMatcher("node $id") { it.id == id }).performClick()
        }
        for ((label, tag) in listOf(
            "加入购物清单" to "AddToShoppinglistDialog", "加入收藏夹" to "AddToCollectionDialog",
            "加入膳食计划" to "AddToMealPlanDialog", "编辑" to "RecipeEditorDialog",
        )) {
            click { nodes -> nodes.maxBy { it.boundsInRoot.bottom } }
            compose.onNodeWithText(label).performClick()
            idleUntil(tag) { detail().childFragmentManager.findFragmentByTag(tag) != null }
            (detail().childFragmentManager.findFragmentByTag(tag) as DialogFragment).dismissNow()
        }

        // Share opens the poster of the recipe.
        click { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.right } }
        waitForText("导出海报")
        // Its picture goes to the gallery: a PNG entry in MediaStore's images, folder Pictures. The capture draws the
        // poster, which Robolectric's legacy graphics (the mode that runs on Arm too) doesn't do: the picture is given.
        val resolver = shadowOf(main.run { var r: ContentResolver? = null; onActivity { r = it.contentResolver }; r!! })
        // Robolectric has no MediaStore provider: the stream of the entry it answers (<images>/1) is given.
        val written = ByteArrayOutputStream()
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), written)
        val poster = detail().childFragmentManager.findFragmentByTag("RecipePosterDialog") as RecipePosterDialog
        poster.savePoster(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888))
        waitForText("已保存到相册")
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_PICTURES, insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("recipe_\\d+\\.png")))
        // The entry holds the picture as a PNG.
        val saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        assertEquals(40 to 60, saved.width to saved.height)
        (detail().childFragmentManager.findFragmentByTag("RecipePosterDialog") as DialogFragment).dismissNow()

        list.performScrollToNode(hasText("使用记录"))
        compose.onNodeWithText("使用记录").performClick()
        idleUntil("the log") { nav().currentDestination?.id == R.id.navigation_recipe_log }
    }
}
