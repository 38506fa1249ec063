package com.tornevia.android.recipebox.mealplan

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.customfood.CustomFoodEvent
import com.tornevia.android.recipebox.customfood.CustomFoodViewModel
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorDialog
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorDialog
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterDialog
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.stubserver.CUSTOM_FOOD_TYPE
import com.tornevia.android.recipebox.stubserver.MealPlanData
import com.tornevia.android.recipebox.stubserver.RecipeData
import com.tornevia.android.recipebox.stubserver.StubStore
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The meal plan and food jobs through their hosts: the meal plan tab of MainActivity, the custom food global action
 * and the drawer's food search and TDEE calculator, logged in against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanHostTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val store: StubStore get() = stub.server.store
    private lateinit var user: StubStore.User

    private fun main(): ActivityScenario<MainActivity> {
        user = store.addUser("cook@example.com", "secret1", name = "Cook")
        compose.logIn("cook@example.com", "secret1")
        return ActivityScenario.launch(nextStarted())
    }

    /** The fragment main_nav shows (the tab or the screen navigated to). */
    private fun mealPlanFragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun food(name: String, price: Int = 0) =
        RecipeData.CustomFood(store.newId(), user.id, name, price = price).also { store.recipeData.customFoods += it }

    private fun plan(food: RecipeData.CustomFood, date: LocalDate, price: Int, tag: String = "午餐") =
        RecipeData.MealPlanItem(store.newId(), user.id, food.id, CUSTOM_FOOD_TYPE, food.name, date, tag, price = price)
            .also { store.recipeData.mealPlanItems += it }

    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Scrolls the lazy list or grid that holds [text] to it, once one holds it. */
    private fun scrollTo(text: String) = compose.waitUntil(15_000) {
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        (0 until lists.fetchSemanticsNodes().size).any {
            runCatching { lists[it].performScrollToNode(hasText(text)) }.isSuccess
        }
    }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun mealPlanTabShowsTheDaysSectionsAndSumsAndClearsTheDay() {
        val main = main()
        val today = LocalDate.now()
        val rice = food("米饭")
        plan(rice, today, price = 125, tag = "早餐")
        plan(food("牛肉面"), today, price = 200)
        main.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mealplan }
        // Prices come as tenths of a yuan: 12.5 + 20 spent today, this week and this month.
        waitForText("32.5")
        assertEquals(3, compose.onAllNodesWithText("32.5").fetchSemanticsNodes().size)
        // The day's sections sit below the month calendar.
        scrollTo("早餐")
        scrollTo("牛肉面")
        lateinit var vm: MealPlanViewModel
        main.onActivity { vm = ViewModelProvider(mealPlanFragment(it))[MealPlanViewModel::class.java] }
        vm.handleEvent(MealPlanEvent.Clear)
        scrollTo("添加饮食记录")
        assertTrue(store.recipeData.mealPlanItems.none { it.dateAt == today })
    }

    @Test
    fun itemSelectorOfTheTabPlansACheckedSavedRecipeForTheDay() {
        val main = main()
        val recipe = RecipeData.Recipe(store.newId(), user.id, "番茄炒蛋").also { store.recipeData.recipes += it }
        store.recipeData.marks += RecipeData.Mark(store.newId(), user.id, recipe.id, 0)
        main.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mealplan }
        waitForText("今日饮食")
        // What the tab's add button does: the selector as a child of the meal plan fragment.
        main.onActivity { MealPlanItemSelectorDialog().show(mealPlanFragment(it).childFragmentManager, "MealPlanItemSelectorDialog") }
        waitForText("番茄炒蛋")
        compose.onNodeWithText("番茄炒蛋").performClick()
        compose.onNodeWithText("已选中(1)").performClick()
        waitForText("确认计划")
        compose.onNodeWithText("确认").performClick()
        compose.waitUntil(15_000) { store.recipeData.mealPlanItems.isNotEmpty() }
        val planned = store.recipeData.mealPlanItems.single()
        assertEquals(listOf("番茄炒蛋", "午餐", LocalDate.now().toString()), listOf(planned.itemName, planned.tag, planned.dateAt.toString()))
        // The tab refreshes and shows the new item under its section.
        scrollTo("午餐")
        scrollTo("番茄炒蛋")
    }

    @Test
    fun editorOfAnItemSavesItsPriceAndTheTabShowsTheNewSum() {
        val main = main()
        val item = plan(food("牛肉面"), LocalDate.now(), price = 150)
        main.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mealplan }
        scrollTo("牛肉面")
        // What the item's edit action does: the editor as a child of the meal plan fragment, for the item it targets.
        main.onActivity { activity ->
            val fragment = mealPlanFragment(activity)
            ViewModelProvider(fragment)[MealPlanViewModel::class.java].handleEvent(MealPlanEvent.ClickItemActionEdit(item.id) {
                MealPlanEditorDialog().show(fragment.childFragmentManager, "MealPlanEditorDialog")
            })
        }
        waitForText("编辑")
        field("价格").performTextClearance()
        field("价格").performTextInput("18.5")
        compose.onNodeWithText("确认").performClick()
        compose.waitUntil(15_000) { item.price == 185 }
        // The day's sum heads the grid above the sections, and the scroll to the item may have taken it off screen
        // (a lazy grid composes only what shows): scrolled back to, as the items are.
        scrollTo("18.5")
    }

    @Test
    fun posterOfTheTabShowsTheDayWithTheUsersName() {
        val main = main()
        plan(food("牛肉面"), LocalDate.now(), price = 150)
        main.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mealplan }
        scrollTo("牛肉面")
        main.onActivity { MealPlanPosterDialog().show(mealPlanFragment(it).childFragmentManager, "MealPlanPosterDialog") }
        waitForText("导出海报")
        waitForText(java.time.format.DateTimeFormatter.ofPattern("M月d日饮食").format(LocalDate.now()))
        waitForText("Cook")
        waitForText("牛肉面")
    }

    @Test
    fun customFoodShowsItsDetailAndLogThenIsDeleted() {
        val main = main()
        val noodles = food("牛肉面", price = 150)
        plan(noodles, LocalDate.now(), price = 150)
        plan(noodles, LocalDate.now().minusDays(1), price = 160)
        main.onActivity {
            it.findNavController(R.id.nav_host_fragment).navigate(MainGraphDirections.actionToCustomFood(noodles.id))
        }
        waitForText("使用记录(2)")
        // The total spent over the log: 15 + 16.
        waitForText("31")
        compose.onNodeWithText("累计消费").assertExists()
        // Delete (the action sheet's confirmed choice): the server drops the food and the screen goes back.
        lateinit var vm: CustomFoodViewModel
        main.onActivity { vm = ViewModelProvider(mealPlanFragment(it))[CustomFoodViewModel::class.java] }
        // The screen offers delete once the food's detail is in: the view model takes it on the main looper, which a
        // condition that reads no node doesn't run (compose's waitUntil only sleeps between checks).
        idleUntil("the food's detail") { vm.dataIsReady }
        vm.handleEvent(CustomFoodEvent.Delete)
        compose.waitUntil(15_000) { store.recipeData.customFoods.none { it.id == noodles.id } }
        compose.waitUntil(15_000) {
            var back = false
            main.onActivity { back = it.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_recipe_home }
            back
        }
    }

    @Test
    fun drawerSearchFoodFindsTheServersFoods() {
        store.mealPlanData.foods += MealPlanData.Food(store.newId(), "鸡蛋", alias = "鸡子", energy = "144", protein = "13.3")
        store.mealPlanData.foods += MealPlanData.Food(store.newId(), "鸭蛋", energy = "180")
        val main = main()
        main.onActivity {
            it.requireViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.navigation_search_food, 0)
        }
        waitForText("搜索食物名称")
        field("搜索食物名称").performTextInput("鸡")
        field("鸡").performImeAction()
        waitForText("鸡蛋")
        assertEquals(0, compose.onAllNodesWithText("鸭蛋", useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    @Test
    fun drawerTdeeCalculatorSyncsTheTargetEnergy() {
        val main = main()
        main.onActivity {
            it.requireViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.navigation_tdee_calculator, 0)
        }
        waitForText("基本数据")
        field("年龄").performTextInput("30")
        field("身高").performTextInput("170")
        field("体重").performTextInput("60")
        compose.onNodeWithText("下一步").performClick()
        waitForText("运动量")
        compose.onAllNodesWithText("下一步").onLast().performScrollTo().performClick()
        waitForText("计算结果")
        compose.onNodeWithText("同步为每日目标").performScrollTo().performClick()
        waitForText("同步成功")
        // BMR 9.99*60 + 6.25*170 - 4.92*30 + 5 = 1519.3, times LEVEL2's 1.375 = 2089, less 300 for the target.
        assertEquals(1789, user.tdee)
    }
}
