/*
 * Walks the collection screens of MainActivity as a user does: a logged-in user with one
 * collection holding one recipe reaches the collection home. From there the tests open, create,
 * rename, empty and delete collections, and add a recipe to another collection. Each action goes
 * through Compose semantics. Its effect is checked on the server's own records and, for
 * navigation, on the NavController's current destination. collectionHome runs first in every test,
 * since it sets main and breakfast.
 */
package com.tornevia.android.recipebox.lists

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.recipehome.RecipeHomeFragmentDirections
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.stubserver.AddToData
import com.tornevia.android.recipebox.stubserver.RecipeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The collection screens through MainActivity and main_nav (the recipe home's action to the collections), logged in
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var main: ActivityScenario<MainActivity>
    /**
     * The server's own record, changed in place, so renames and removals show up on it directly.
     */
    private lateinit var breakfast: AddToData.Collection
    /**
     * Read on every access, so it reflects the server's current list.
     */
    private val collections get() = stub.server.store.addToData.collections

    /**
     * Logs in a user with the collection 早餐 holding one recipe, and opens the collections from the recipe home (with
     * [byButton], through its bar's collection button, the one left of the search).
     */
    private fun collectionHome(byButton: Boolean = false) {
        val store = stub.server.store
        val user = store.addUser("cook@example.com", "secret1", name = "Cook")
        val recipe = RecipeData.Recipe(store.newId(), user.id, "番茄炒蛋").also { store.recipeData.recipes += it }
        // The collection is registered before login, so the home lists it on its first load.
        breakfast = AddToData.Collection(store.newId(), user.id, "早餐", mutableListOf(recipe.id)).also { collections += it }
        compose.logIn("cook@example.com", "secret1")
        main = ActivityScenario.launch(nextStarted())
        compose.waitForText("食谱", substring = true)
        // The pick keeps the buttons on the topmost row and orders them left to right, then takes
        // the second from the right: with four bar buttons, bar[2] is taken.
        if (byButton) compose.clickButton("商铺") { nodes ->
            nodes.filter { it.boundsInRoot.top == nodes.minOf { n -> n.boundsInRoot.top } }.sortedBy { it.boundsInRoot.left }
                .let { bar -> bar[bar.size - 2] }
        } else main.onActivity {
            it.findNavController(R.id.nav_host_fragment).navigate(RecipeHomeFragmentDirections.actionToCollectionHome())
        }
        compose.waitForText("早餐")
    }

    private fun destination(): Int? {
        var id: Int? = null
        // onActivity runs the block on the main thread and returns once it is done, so id is set
        // before it is returned.
        main.onActivity { id = it.findNavController(R.id.nav_host_fragment).currentDestination?.id }
        return id
    }

    @Test
    fun theRecipeHomesBarOpensTheCollectionsAndOneOfThem() {
        collectionHome(byButton = true)
        assertEquals(R.id.navigation_collection_home, destination())
        compose.onNodeWithText("早餐").performClick()
        compose.waitForText("番茄炒蛋")
        assertEquals(R.id.navigation_collection, destination())
    }

    @Test
    fun theHomeCreatesACollectionAndOpensOneWithItsRecipes() {
        collectionHome()
        // The lowest text-less button on the home opens the create dialog with its 名称 field.
        compose.clickButton("收藏夹") { nodes -> nodes.maxBy { it.boundsInRoot.bottom } }
        compose.onNode(hasSetTextAction() and hasText("名称")).performTextInput("晚餐")
        compose.onNodeWithText("确定").performClick()
        compose.waitForText("创建成功")
        assertTrue(collections.any { it.name == "晚餐" })
        compose.waitForText("晚餐")

        compose.onNodeWithText("早餐").performClick()
        compose.waitForText("番茄炒蛋")
        // The collection page shows its recipe count: one recipe.
        compose.waitForText("食谱 1")
        assertEquals(R.id.navigation_collection, destination())
    }

    @Test
    fun theCollectionRenamesTakesOutARecipeAndDeletesItself() {
        collectionHome()
        compose.onNodeWithText("早餐").performClick()
        compose.waitForText("番茄炒蛋")

        // Within the top 200 pixels, the rightmost text-less button is the bar's menu for the open
        // collection.
        compose.clickButton("早餐") { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.left } }
        compose.onNodeWithText("重命名").performClick()
        compose.onNode(hasSetTextAction() and hasText("新名称")).performTextInput("周末早餐")
        compose.onNodeWithText("确定").performClick()
        // The dialog's field holds the new name too: wait for the answer, which closes the dialog and retitles the bar.
        compose.waitForNoDialog()
        compose.waitForText("周末早餐")
        // The rename reached the server: its record carries the new name.
        assertEquals("周末早餐", breakfast.name)

        // The recipe card's action button opens its sheet; the owner may take the recipe out.
        compose.onNode(hasClickAction() and hasContentDescription("")).performClick()
        compose.onNodeWithText("删除").performClick()
        // Waits for the server's record first, then for the card to leave the screen.
        idleUntil("the recipe out of the collection") { breakfast.recipeIds.isEmpty() }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("番茄炒蛋").fetchSemanticsNodes().isEmpty() }
        // The list may change before the answer ends the loading (which would turn the next action away).
        compose.waitForNoDialog()

        // The bar is now titled with the new name, so the menu button is found under that title.
        compose.clickButton("周末早餐") { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.left } }
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确定").performClick()
        // Deleting the open collection returns to the collection home, which is polled because the
        // navigation happens after the server answers.
        compose.waitUntil(15_000) { destination() == R.id.navigation_collection_home }
        assertTrue(collections.isEmpty())
    }

    @Test
    fun aBlankNameCreatesNoCollection() {
        collectionHome()
        compose.clickButton("收藏夹") { nodes -> nodes.maxBy { it.boundsInRoot.bottom } }
        compose.onNode(hasSetTextAction() and hasText("名称")).performTextInput("  ")
        compose.onNodeWithText("确定").performClick()
        compose.waitForText("收藏夹名称不能为空")
        // The blank name is turned away on the phone: the server counted no insert request.
        assertEquals(0, stub.server.requests("POST collection/insert"))
    }

    @Test
    fun aRecipesSheetAddsItToAnotherCollectionThroughTheAddToDialog() {
        collectionHome()
        // Added on the server after the home has loaded, so the add-to dialog must list it, which
        // the wait below checks.
        val dinner = AddToData.Collection(stub.server.store.newId(), breakfast.uid, "晚餐").also { collections += it }
        compose.onNodeWithText("早餐").performClick()
        compose.waitForText("番茄炒蛋")
        compose.onNode(hasClickAction() and hasContentDescription("")).performClick()
        compose.onNodeWithText("加入收藏夹").performClick()
        compose.waitForText("晚餐")
        compose.onNodeWithText("晚餐").performClick()
        // The matcher limits 提交 to the one under the 选择收藏夹 title.
        compose.onNode(hasText("提交") and hasAnyAncestor(hasAnyDescendant(hasText("选择收藏夹")))).performClick()
        compose.waitForText("添加成功")
        // 晚餐 now holds the same single recipe as 早餐.
        assertEquals(breakfast.recipeIds, dinner.recipeIds)
    }
}
