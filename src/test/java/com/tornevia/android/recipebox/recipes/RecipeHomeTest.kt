/*
 * Drives the recipe home tab end to end: it logs a user in, launches MainActivity and acts on the
 * Compose tree, while recipes, foods, stores and marks are seeded straight into the server's data.
 * The action mode bar and the fragments are plain Views, so they are reached by walking the view
 * tree or the fragment managers inside onActivity, and idleUntil polls until they appear. Buttons
 * without text are found through semantics roles, bounds and node ids. Assertions count the
 * server's requests by route, read its data, or compare on-screen positions to check the sort
 * order. start must run first in each test, since it sets main and uid.
 */
package com.tornevia.android.recipebox.recipes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorEvent
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel
import com.tornevia.android.recipebox.recipehome.RecipeHomeFragment
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.stubserver.ApiError
import com.tornevia.android.recipebox.stubserver.RecipeData
import com.tornevia.android.recipebox.stubserver.installRecipePaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1, the recipe home tab, through MainActivity and main_nav against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecipeHomeTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Getters, so each use reads the rule's current server once the rule has run.
     */
    private val store get() = stub.server.store
    private val data get() = store.recipeData
    private lateinit var main: ActivityScenario<MainActivity>
    private var uid = 0L

    /** Logs in with [recipes] saved recipes (the last one saved last), and opens the main screen. */
    private fun start(recipes: Int) {
        // uid must be set before the recipes are saved, since save writes marks for it.
        uid = store.addUser("cook@example.com", "secret1", name = "Cook").id
        // Names are two-digit and zero-padded: 3 recipes give 食谱01, 食谱02 and 食谱03.
        repeat(recipes) { save("食谱%02d".format(it + 1)) }
        compose.logIn("cook@example.com", "secret1")
        main = ActivityScenario.launch(nextStarted())
    }

    private fun save(name: String) {
        // The recipe is owned by user 999 and reaches the test user only through the mark below.
        val recipe = RecipeData.Recipe(store.newId(), 999, name)
        data.recipes += recipe
        data.marks += RecipeData.Mark(store.newId(), uid, recipe.id, 0)
    }

    /**
     * Takes the nav host's primary navigation fragment; the cast throws if the home is not the
     * current destination.
     */
    private fun home(): RecipeHomeFragment {
        var home: RecipeHomeFragment? = null
        main.onActivity {
            home = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as RecipeHomeFragment
        }
        return home!!
    }

    /**
     * Polls for up to 15 seconds until at least count nodes show exactly this text.
     */
    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size >= count }

    private fun waitForGone(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** The child dialog of the home with [tag], once shown; dismissed before returning. */
    private fun dialogShown(tag: String): Fragment {
        var dialog: Fragment? = null
        // Polls until the home's child manager holds a fragment with this tag, capturing it along
        // the way.
        idleUntil(tag) { home().childFragmentManager.findFragmentByTag(tag).also { dialog = it } != null }
        (dialog as DialogFragment).dismissNow()
        return dialog!!
    }

    /** Clicks the shown view (the action mode's menu item) whose text is [text]. */
    private fun clickView(text: String) {
        // Depth-first over the view tree, skipping hidden views and everything under them,
        // returning the first TextView whose text matches exactly.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target: View? = null
        // Each poll searches the decor view on the main thread through onActivity.
        idleUntil("the view $text") { main.onActivity { target = find(it.window.decorView) }; target != null }
        target!!.performClick()
    }

    private fun longPress(text: String) = compose.onNodeWithText(text).performTouchInput { longClick() }

    /**
     * The node's top edge in root coordinates; a smaller value means higher on screen, which the
     * sort checks compare.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun longPressStartsTheActionModeWhoseAddToOpensTheDialogsAndWhoseDeleteRemovesTheItems() {
        start(recipes = 2)
        data.customFoods += RecipeData.CustomFood(store.newId(), uid, "自制酸奶")
        data.stores += RecipeData.Store(store.newId(), uid, "街角面包店")
        waitForText("食谱01")

        longPress("食谱01")
        // Waits for the action mode title showing one selected item, then clicks it.
        clickView("已选择 1 项")
        // Each add-to entry must open its own dialog, found by its tag.
        for ((label, tag) in listOf(
            "加入购物清单" to "AddToShoppinglistDialog", "加入收藏夹" to "AddToCollectionDialog",
            "加入膳食计划" to "AddToMealPlanDialog",
        )) {
            clickView("添加到")
            waitForText(label)
            compose.onNodeWithText(label).performClick()
            // The dialog is dismissed here, so the next 添加到 click lands on the action mode again.
            dialogShown(tag)
        }
        clickView("删除")
        waitForText("删除食谱")
        compose.onNodeWithText("确定").performClick()
        waitForGone("食谱01")
        // One selected recipe makes exactly one delete request.
        assertEquals(1, stub.server.requests("POST saved/delete"))
        // None of the user's marks still points at 食谱01.
        assertTrue(data.marks.none { it.uid == uid && data.recipe(it.recipeId).name == "食谱01" })
        waitForText("食谱02")

        compose.onNodeWithText("食物").performClick()
        waitForText("自制酸奶")
        longPress("自制酸奶")
        clickView("删除")
        waitForText("删除食物")
        compose.onNodeWithText("确定").performClick()
        waitForGone("自制酸奶")
        assertTrue(data.customFoods.isEmpty())

        compose.onNodeWithText("商铺").performClick()
        waitForText("街角面包店")
        // The store card's action button: the smallest clickable inside the card (on the home's screen). The FAB
        // covers it on this small screen, so its click action is run.
        val onHome = hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("街角面包店")))
        // The card is the clickable node that holds the store's name.
        val card = compose.onNode(hasClickAction() and hasAnyDescendant(hasText("街角面包店")), useUnmergedTree = true)
            .fetchSemanticsNode().boundsInRoot
        // Keeps the clickables whose centre lies inside the card, except the card itself, and
        // takes the one with the smallest area.
        val button = compose.onAllNodes(onHome, useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.boundsInRoot != card && card.contains(it.boundsInRoot.center) }
            .minBy { it.boundsInRoot.width * it.boundsInRoot.height }.id
        // Matching the semantics id reaches exactly the chosen node.
        compose.onNode(onHome and SemanticsMatcher("node $button") { it.id == button }, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        waitForText("删除")
        compose.onNodeWithText("删除").performClick()
        waitForText("确定要删除街角面包店吗？")
        compose.onNodeWithText("确定").performClick()
        waitForGone("街角面包店")
        assertTrue(data.stores.isEmpty())
    }

    @Test
    fun theFabSheetOpensTheEditorsAndImportAndTheSearchButtonOpensSearch() {
        start(recipes = 0)
        // 食谱 0, with a space, is the header's count, unlike the zero-padded recipe names.
        waitForText("食谱 0")
        for ((label, tag) in listOf(
            "新建食谱" to "RecipeEditorDialog", "新建食物" to "CustomFoodEditorDialog", "新建商铺" to "StoreEditorDialog",
        )) {
            // The button lowest on screen is the FAB.
            clickButton { it.maxBy { node -> node.boundsInRoot.bottom } }
            compose.onNodeWithText(label).performClick()
            dialogShown(tag)
        }
        clickButton { it.maxBy { node -> node.boundsInRoot.bottom } }
        compose.onNodeWithText("导入食谱").performClick()
        idleUntil("the import link screen") { destination() == R.id.navigation_import_link }
        // Pops the import screen to return to the home.
        main.onActivity { it.findNavController(R.id.nav_host_fragment).popBackStack() }
        waitForText("商铺")
        // Buttons whose top lies above 200 px are in the bar; the rightmost one is the one
        // expected to open search.
        clickButton { buttons -> buttons.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.left } }
        idleUntil("the search screen") { destination() == R.id.navigation_search_recipe }
    }

    @Test
    fun aRecipeTheNewRecipeEditorCreatesIsOfferedOnASnackbarThatOpensIt() {
        start(recipes = 0)
        waitForText("食谱 0")
        clickButton { it.maxBy { node -> node.boundsInRoot.bottom } }
        compose.onNodeWithText("新建食谱").performClick()
        var editor: Fragment? = null
        idleUntil("the recipe editor") {
            home().childFragmentManager.findFragmentByTag("RecipeEditorDialog").also { editor = it } != null
        }
        main.onActivity {
            // Drives the editor through its own view model, scoped to the dialog fragment, instead
            // of typing into its fields.
            with(ViewModelProvider(editor!!)[RecipeEditorViewModel::class.java]) {
                handleEvent(RecipeEditorEvent.NameChange("凉拌黄瓜"))
                handleEvent(RecipeEditorEvent.NewIngredient(UiRecipeIngredient(0, "黄瓜", "1根")))
                handleEvent(RecipeEditorEvent.NewStep(UiRecipeStep(0, "", "", "切片")))
                handleEvent(RecipeEditorEvent.Submit)
            }
        }
        waitForText("创建成功")
        // The success snackbar's action opens the new recipe.
        compose.onNodeWithText("查看").performClick()
        idleUntil("the new recipe") { destination() == R.id.navigation_recipe }
        waitForText("凉拌黄瓜")
    }

    /** Clicks the home screen's button (no text: the FAB, the bar's icons) that [pick] chooses. */
    private fun clickButton(pick: (List<SemanticsNode>) -> SemanticsNode) {
        // Role Button, with an ancestor that also contains the 商铺 tab, limits the match to the
        // home screen.
        val homeButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            hasAnyAncestor(hasAnyDescendant(hasText("商铺")))
        val id = pick(compose.onAllNodes(homeButton).fetchSemanticsNodes()).id
        // Re-matches by semantics id, so the click reaches the node that pick chose.
        compose.onNode(homeButton and SemanticsMatcher("node $id") { it.id == id }).performClick()
    }

    private fun destination(): Int? {
        var id: Int? = null
        // currentDestination can be null, hence the nullable result.
        main.onActivity { id = it.findNavController(R.id.nav_host_fragment).currentDestination?.id }
        return id
    }

    /**
     * The recipes grid: scrollable by index along a vertical axis, with some recipe text beneath
     * it.
     */
    private val recipeGrid = hasScrollToIndexAction() and hasAnyDescendant(hasText("食谱", substring = true)) and
        SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    @Test
    fun eachPageSortsAndTheRecipesPageLoadsMoreRefreshesAndRetries() {
        start(recipes = 17)
        // The server's page is 15 recipes, newest saved first: the two oldest come with the next page.
        waitForText("食谱 17")
        waitForText("食谱17")
        // Scrolling to the far end triggers the second page.
        compose.onNode(recipeGrid).performScrollToIndex(17)
        waitForText("食谱01")
        // Two page requests, one for each page.
        assertEquals(2, stub.server.requests("POST saved/recipes"))

        // Pull to refresh starts again from page one and shows what was saved meanwhile.
        save("食谱18")
        compose.onNode(recipeGrid).performScrollToIndex(0)
        compose.onNode(recipeGrid).performTouchInput { swipeDown() }
        // The count rises to 18 after the refresh.
        waitForText("食谱 18")
        waitForText("食谱18")

        // A failed refresh offers a retry, which loads the page again.
        stub.server.route("POST", "saved/recipes") { throw ApiError(500, "服务器开小差了") }
        compose.onNode(recipeGrid).performTouchInput { swipeDown() }
        // Scrolling to 重试 both brings it into view and shows that it exists.
        compose.waitUntil(15_000) { runCatching { compose.onNode(recipeGrid).performScrollToNode(hasText("重试")) }.isSuccess }
        // The normal routes are restored before retrying, so the retry succeeds.
        stub.server.installRecipePaths()
        // The count is taken after the failure, so the retry should add exactly one.
        val requests = stub.server.requests("POST saved/recipes")
        // The FAB may cover the card's button at the bottom of the page: its click action is run.
        compose.onNodeWithText("重试").performSemanticsAction(SemanticsActions.OnClick)
        waitForGone("重试")
        assertEquals(requests + 1, stub.server.requests("POST saved/recipes"))

        // Foods: newest first, then by use count.
        val (older, newer) = listOf("老面包", "新酸奶").map { RecipeData.CustomFood(store.newId(), uid, it) }
        data.customFoods += listOf(older, newer)
        // A meal plan entry for the older food gives it a use, so it moves first once sorted by
        // use count.
        data.mealPlanItems += RecipeData.MealPlanItem(store.newId(), uid, older.id, 2, older.name, java.time.LocalDate.now(), "BREAKFAST")
        compose.onNodeWithText("食物").performClick()
        waitForText("老面包")
        // By default the newer food sits above the older one.
        assertTrue(top("新酸奶") < top("老面包"))
        compose.onNodeWithText("按添加时间").performClick()
        compose.onNodeWithText("按使用次数").performClick()
        compose.waitUntil(5_000) { top("老面包") < top("新酸奶") }
        // Once a sort is picked, the header no longer shows 按添加时间.
        waitForGone("按添加时间")

        data.stores += RecipeData.Store(store.newId(), uid, "好评店", rating = 50)
        data.stores += RecipeData.Store(store.newId(), uid, "新开店", rating = 10)
        // Stores: newest first, then by rating (one card fills the page: the first one shows).
        compose.onNodeWithText("商铺").performClick()
        waitForText("新开店")
        // Reads the view model's list, since only the first store card is on screen.
        val shown = { home().vm.uiState.value.storeList.map { it.title } }
        assertEquals(listOf("新开店", "好评店"), shown())
        compose.onNodeWithText("按添加时间").performClick()
        compose.onNodeWithText("按评分").performClick()
        waitForText("好评店")
        assertEquals(listOf("好评店", "新开店"), shown())
    }
}
