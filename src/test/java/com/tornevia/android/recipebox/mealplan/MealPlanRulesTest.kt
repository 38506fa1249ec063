package com.tornevia.android.recipebox.mealplan

import android.app.Application
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCustomFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiDefaultStoreMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiStoreMapper
import com.tornevia.android.recipebox.common.data.cache.StoreRoomDataSource
import com.tornevia.android.recipebox.common.data.repositories.StoreManager
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateMealPlanItemUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTdeeUseCase
import com.tornevia.android.recipebox.common.domain.usecases.SetMealPlanCalendarModeUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.mapper.UiMealPlanItemMapper
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlanUseCase
import com.tornevia.android.recipebox.mealplan.usecases.DeleteMealPlanItemsUseCase
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItemsUseCase
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItemsUseCase
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorEvent
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageData
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageEvent
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorData
import com.tornevia.android.recipebox.mealplanitemselector.UiCheckedItem
import com.tornevia.android.recipebox.recipes.RecipesStack
import com.tornevia.android.recipebox.recipes.await
import com.tornevia.android.recipebox.searchfood.SearchFoodEvent
import com.tornevia.android.recipebox.searchfood.SearchFoodViewModel
import com.tornevia.android.recipebox.searchfood.usecase.GetFoodListUseCase
import com.tornevia.android.recipebox.searchfood.usecase.RequestSearchFoodUseCase
import com.tornevia.android.recipebox.stubserver.CUSTOM_FOOD_TYPE
import com.tornevia.android.recipebox.stubserver.MealPlanData
import com.tornevia.android.recipebox.stubserver.RecipeData
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the meal plan, its editor and checked page, the food search and the TDEE calculator rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanRulesTest {
    /**
     * One stack per test instance. Every meal plan use case below is built on plans, so they all
     * work on the same data.
     */
    private val stack = RecipesStack()
    private val plans = stack.mealPlans

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After fun tearDown() = stack.close()

    /**
     * Puts an item straight into the server's data for the stack's user. The item it points to
     * gets a fresh id of its own, so no food with that id exists. Prices are in tenths of a yuan,
     * so 150 shows as 15.
     */
    private fun plan(name: String, date: LocalDate, price: Int, tag: String = "午餐") = RecipeData.MealPlanItem(
        stack.server.store.newId(), stack.user.id, stack.server.store.newId(), CUSTOM_FOOD_TYPE, name, date, tag, price = price,
    ).also { stack.data.mealPlanItems += it }

    /** The view model's own state (uiState only runs while the screen collects it). */
    private fun mealPlan() = MealPlanViewModel(
        Dispatchers.IO, GetUserDataUseCase(stack.common), GetMealPlanItemsUseCase(plans), RequestMealPlanItemsUseCase(plans),
        ClearMealPlanUseCase(plans), DeleteMealPlanItemsUseCase(plans), SetMealPlanCalendarModeUseCase(stack.common),
        UiMealPlanItemMapper(),
    )

    /** The item editor opened on this year's only item, as the server sends it. */
    private fun editorOnTheOnlyItem(): MealPlanEditorViewModel {
        // Fetches this year's items from the server, blocking the test thread. single() throws
        // unless exactly one item comes back, so each caller seeds one item first.
        val items = plans.let { kotlinx.coroutines.runBlocking { it.requestItems(LocalDate.now().year, 0) } }
        val vm = MealPlanEditorViewModel(Dispatchers.IO, RequestUpdateMealPlanItemUseCase(plans), UploadImageUseCase(stack.common))
        // The editor starts from the item as the server sent it.
        vm.handleEvent(MealPlanEditorEvent.Initial(items.single()))
        return vm
    }

    private fun foodSearch(): SearchFoodViewModel {
        // The food search view model needs a StoreManager built by hand over the stack's api,
        // database and preferences. Both of its use cases share this one instance.
        val stores = with(stack) {
            StoreManager(
                api, StoreRoomDataSource(database, database.storeDao()), preferences, ApiStoreMapper(ApiCommonTagMapper()),
                ApiCustomFoodMapper(ApiCommonTagMapper()), ApiFoodMapper(), ApiPaginationMapper(), ApiCommonTagMapper(),
                ApiDefaultStoreMapper(),
            )
        }
        return SearchFoodViewModel(Dispatchers.IO, RequestSearchFoodUseCase(stores), GetFoodListUseCase(stores))
    }

    @Test
    fun amountsSumTheDayItsMondayToSundayWeekAndItsMonth() {
        // A Wednesday of this year whose week lies inside its month.
        val wednesday = LocalDate.now().withDayOfMonth(15).with(DayOfWeek.WEDNESDAY)
        // with(DayOfWeek) stays inside the same Monday-to-Sunday week. The 15th's week starts on
        // day 9 to 15, so the Sunday before falls on day 8 to 14 and the next Monday on day 16 to
        // 22: every item lands in this month.
        val monday = wednesday.with(DayOfWeek.MONDAY)
        plan("当天", wednesday, price = 10)
        plan("周一", monday, price = 20)
        plan("周日", wednesday.with(DayOfWeek.SUNDAY), price = 40)
        plan("上周日", monday.minusDays(1), price = 80)
        plan("下周一", monday.plusDays(7), price = 160)
        val vm = mealPlan()
        // The date is selected only after the year's items have loaded.
        vm._uiState.await("the year's items") { it.loadingState is LoadingState.Success }
        vm.handleEvent(MealPlanEvent.SelectDate(wednesday))
        val state = vm._uiState.await("the Wednesday") { it.dateAt == wednesday }
        // In tenths of a yuan: the day holds 10 (1); the week holds 10 + 20 + 40 = 70 (7); the
        // month adds the two items just outside the week, 70 + 80 + 160 = 310 (31).
        assertEquals("1", state.dailyAmount)
        assertEquals("7", state.weeklyAmount)
        assertEquals("31", state.monthlyAmount)
        // Only the selected day's items are listed, across all their sections.
        assertEquals(listOf("当天"), state.items.values.flatten().map { it.title })
    }

    @Test
    fun datesOutsideTheRangeAreRefusedAndAnotherYearIsRequested() {
        val lastYear = LocalDate.now().minusYears(1).withDayOfMonth(1)
        plan("去年", lastYear, price = 10)
        val vm = mealPlan()
        vm._uiState.await("the year's items") { it.loadingState is LoadingState.Success }
        // A date before the lower bound named in the message is refused: a snackbar shows and the
        // selected date stays today.
        vm.handleEvent(MealPlanEvent.SelectDate(LocalDate.of(2020, 12, 31)))
        val refused = vm._uiState.await("the range message") { it.snackbarState != null }
        assertTrue(refused.snackbarState!!.message.startsWith("当前日期的合理范围为2021-01-01 - "))
        assertEquals(LocalDate.now(), refused.dateAt)
        // A date thirteen months ahead is refused as well. It is read at once, with no wait,
        // because dateAt is expected not to move.
        vm.handleEvent(MealPlanEvent.SelectDate(LocalDate.now().plusMonths(13)))
        assertEquals(LocalDate.now(), vm._uiState.value.dateAt)
        // Last year is not among this year's items: the year is requested.
        vm.handleEvent(MealPlanEvent.SelectDate(lastYear))
        // The items show only once the other year's request comes back. The single section holds
        // the single seeded item.
        val other = vm._uiState.await("last year's item") { it.items.isNotEmpty() }
        assertEquals("去年", other.items.values.single().single().title)
    }

    @Test
    fun editorSubmitsAOneForABlankQuantityAndTheNewPriceAndTag() {
        // The editor shows 150 tenths and a quantity of 3 as 15 and 3. The checks after submit
        // read this same object, the one the server holds.
        val item = plan("牛肉面", LocalDate.now(), price = 150).apply { quantity = 3.0 }
        val vm = editorOnTheOnlyItem()
        assertEquals(listOf("15", "3"), listOf(vm.uiState.value.price, vm.uiState.value.quantity))
        // A blank quantity is sent as 1.0, 12.5 is sent as 125 tenths, and the dinner tag is sent
        // as its text.
        vm.handleEvent(MealPlanEditorEvent.QuantityChange(""))
        vm.handleEvent(MealPlanEditorEvent.PriceChange("12.5"))
        vm.handleEvent(MealPlanEditorEvent.CheckTag(MealPlanTag.DINNER))
        vm.handleEvent(MealPlanEditorEvent.Submit)
        vm.uiState.await("the update") { it.success }
        assertEquals(1.0, item.quantity, 0.0)
        assertEquals(125, item.price)
        assertEquals("晚餐", item.tag)
    }

    @Test
    fun editorSubmitsAnUnchangedQuantityAsItWas() {
        // A fractional quantity must survive the round trip: it shows as 0.25 and goes back as
        // 0.25 when nothing is edited.
        val item = plan("酸奶", LocalDate.now(), price = 0).apply { quantity = 0.25 }
        val vm = editorOnTheOnlyItem()
        assertEquals("0.25", vm.uiState.value.quantity)
        vm.handleEvent(MealPlanEditorEvent.Submit)
        vm.uiState.await("the update") { it.success }
        assertEquals(0.25, item.quantity, 0.0)
    }

    @Test
    fun checkedPageDropsAnItemMinusedBelowOneAndInsertsTheRest() {
        val vm = CheckedPageViewModel(Dispatchers.IO, InsertMealPlanItemUseCase(plans), UploadImageUseCase(stack.common))
        // Rice starts at 1 and soup at 2, so one minus on each drops rice and leaves soup at 1.
        val rice = UiCheckedItem(MealPlanItemType.CUSTOM_FOOD to 7L, cover = "", title = "米饭", quantity = 1.0, unit = "碗")
        val soup = UiCheckedItem(MealPlanItemType.CUSTOM_FOOD to 8L, cover = "", title = "汤", quantity = 2.0, unit = "碗")
        // Tomorrow, so the single inserted item is found by its date.
        val date = LocalDate.now().plusDays(1)
        vm.handleEvent(CheckedPageEvent.Initial(CheckedPageData(MealPlanItemSelectorData(date, MealPlanTag.LUNCH), listOf(rice, soup))))
        vm.handleEvent(CheckedPageEvent.MinusItemQuantity(rice.id))
        vm.handleEvent(CheckedPageEvent.MinusItemQuantity(soup.id))
        assertEquals(listOf("汤" to 1.0), vm.uiState.value.items.map { it.title to it.quantity })
        // Submit inserts what remains, for the data's date and tag. It keeps the id from the
        // checked item's type-and-id pair.
        vm.handleEvent(CheckedPageEvent.Submit)
        vm.uiState.await("the insert") { it.success }
        val planned = stack.data.mealPlanItems.single { it.dateAt == date }
        assertEquals(listOf("汤", "午餐"), listOf(planned.itemName, planned.tag))
        assertEquals(8L, planned.itemId)
        // With every item minused away, submit sends nothing.
        val empty = CheckedPageViewModel(Dispatchers.IO, InsertMealPlanItemUseCase(plans), UploadImageUseCase(stack.common))
        // A second view model whose only item is minused away. Submit starts no action, so
        // actionLoading stays false and the server still holds just one item for tomorrow.
        empty.handleEvent(CheckedPageEvent.Initial(CheckedPageData(MealPlanItemSelectorData(date, MealPlanTag.LUNCH), listOf(rice))))
        empty.handleEvent(CheckedPageEvent.MinusItemQuantity(rice.id))
        empty.handleEvent(CheckedPageEvent.Submit)
        assertEquals(false, empty.uiState.value.actionLoading)
        assertEquals(1, stack.data.mealPlanItems.count { it.dateAt == date })
    }

    @Test
    fun tdeeRefusesANonPositiveTargetThenMissingBodyData() {
        val vm = TdeeCalculatorViewModel(Dispatchers.IO, RequestUpdateUserTdeeUseCase(stack.common))
        // A target of 0 is refused before the body fields are looked at.
        vm.handleEvent(TdeeCalculatorEvent.ChangeTargetEnergy("0"))
        vm.handleEvent(TdeeCalculatorEvent.Submit)
        assertEquals("每日目标热量需要大于0", vm.uiState.value.snackbarState?.message)
        // A body field recomputes the target (the weight-loss TDEE), so the target is typed after it.
        vm.handleEvent(TdeeCalculatorEvent.ChangeAge("30"))
        vm.handleEvent(TdeeCalculatorEvent.ChangeTargetEnergy("1800"))
        vm.handleEvent(TdeeCalculatorEvent.Submit)
        // Age alone leaves height and weight empty, so the submit is refused and the user's tdee
        // keeps its starting 2500.
        assertEquals("无效的年龄或身高或体重", vm.uiState.value.snackbarState?.message)
        assertEquals(2500, stack.user.tdee)
    }

    @Test
    fun foodSearchPagesThroughTheResultsAndShowsADetail() {
        val foods = stack.server.store.mealPlanData.foods
        // Twenty foods named 鸡肉0 to 鸡肉19, plus 鸡蛋, make 21 matches for 鸡.
        repeat(20) { foods += MealPlanData.Food(stack.server.store.newId(), "鸡肉$it", energy = "${100 + it}") }
        foods += MealPlanData.Food(stack.server.store.newId(), "鸡蛋", alias = "鸡子", energy = "144")
        val vm = foodSearch()
        // A blank query sends no search request at all.
        vm.handleEvent(SearchFoodEvent.Search("  "))
        assertEquals(0, stack.server.requests("POST food/search"))
        vm.handleEvent(SearchFoodEvent.Search("鸡"))
        // The first page holds 15 of the 21 matches; one more request brings the other 6.
        vm.uiState.await("the first page") { it.items.size == 15 && it.totals == 21 }
        vm.handleEvent(SearchFoodEvent.RequestMoreItems)
        vm.uiState.await("the second page") { it.items.size == 21 }
        val egg = vm.uiState.value.items.single { it.title == "鸡蛋" }
        vm.handleEvent(SearchFoodEvent.ShowItemDetail(egg.id))
        val detail = vm.uiState.value.foodDetail!!
        // The detail puts a prefix before the alias, and its first nutrient line starts with the
        // energy value.
        assertEquals("又名: 鸡子", detail.alias)
        assertTrue(detail.nutrientItems.first().second.startsWith("144"))
    }

    @Test
    fun aNewFoodSearchReplacesTheOneStillLoading() {
        val foods = stack.server.store.mealPlanData.foods
        repeat(3) { foods += MealPlanData.Food(stack.server.store.newId(), "鸡肉$it") }
        foods += MealPlanData.Food(stack.server.store.newId(), "鸡蛋")
        val vm = foodSearch()
        // The main looper does not run between the two, so the first request is still out when the second query comes.
        vm.handleEvent(SearchFoodEvent.Search("鸡"))
        vm.handleEvent(SearchFoodEvent.Search("鸡蛋"))
        // Four foods match 鸡 but only one matches 鸡蛋, so totals of 1 shows that the second query's
        // result is the one kept.
        assertEquals(1, vm.uiState.await("the new search") { !it.listHeadLoading }.totals)
    }
}
