/*
 * Drives the custom food editor, the store editor and the two pickers that feed them through their
 * view models. Every use case is built over one StoreManager on RecipesStack's api, database and
 * preferences. Tests put records into stack.data, send events with handleEvent, then read uiState.
 * Validation answers at once, while loads and saves run on Dispatchers.IO and are awaited with a
 * predicate. Results are checked both in the view model's state and in the records held in
 * stack.data.
 */
package com.tornevia.android.recipebox.editors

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
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorEvent
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorEvent
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorViewModel
import com.tornevia.android.recipebox.recipes.RecipesStack
import com.tornevia.android.recipebox.recipes.await
import com.tornevia.android.recipebox.storeeditor.StoreEditorEvent
import com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorEvent
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorViewModel
import com.tornevia.android.recipebox.storemodalselector.usecases.GetDefaultStoreListUseCase
import com.tornevia.android.recipebox.storemodalselector.usecases.RequestDefaultStoreListUseCase
import com.tornevia.android.recipebox.stubserver.EditorData
import com.tornevia.android.recipebox.stubserver.CUSTOM_FOOD_TYPE
import com.tornevia.android.recipebox.stubserver.RecipeData
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The custom food editor and the store editor: new and existing, through their view models on the real data stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodAndStoreEditorTest {
    private val stack = RecipesStack()
    /**
     * Every view model below shares this one StoreManager, so a food saved by one editor is what a
     * second editor loads back.
     */
    private val stores = with(stack) {
        StoreManager(
            api, StoreRoomDataSource(database, database.storeDao()), preferences, ApiStoreMapper(ApiCommonTagMapper()),
            ApiCustomFoodMapper(ApiCommonTagMapper()), ApiFoodMapper(), ApiPaginationMapper(), ApiCommonTagMapper(),
            ApiDefaultStoreMapper(),
        )
    }

    @After fun tearDown() = stack.close()

    /**
     * Builds a new editor on each call: the edit steps use a second instance, so the detail comes
     * from a load rather than from state left over from the create.
     */
    private fun foodEditor() = CustomFoodEditorViewModel(
        Dispatchers.IO, RequestInsertCustomFoodUseCase(stores), RequestUpdateCustomFoodUseCase(stores),
        RequestCustomFoodDetailUseCase(stores), UploadImageUseCase(stack.common),
    )

    private fun storeEditor() = StoreEditorViewModel(
        Dispatchers.IO, RequestInsertStoreUseCase(stores), RequestUpdateStoreUseCase(stores),
        RequestStoreDetailUseCase(stores), UploadImageUseCase(stack.common),
    )

    @Test
    fun aCustomFoodIsRefusedWithoutNameThenCreatedInItsStoreAndPlanThenEdited() {
        // A store of the test user, placed straight into the server data so the new food can be
        // filed under it.
        val shop = RecipeData.Store(stack.server.store.newId(), stack.user.id, "菜市场").also { stack.data.stores += it }
        val vm = foodEditor()
        // Empty editor data means a new food: the title is 新建食物 and meal plan syncing starts
        // switched on.
        vm.handleEvent(CustomFoodEditorEvent.Initial(CustomFoodEditorData()))
        assertEquals("新建食物" to true, vm.uiState.value.barTitle to vm.uiState.value.syncMealPlan)
        // The refusal is read right after the event, with no await, so the empty-name check
        // answers synchronously.
        vm.handleEvent(CustomFoodEditorEvent.Submit)
        assertEquals("名称不能为空", vm.uiState.value.snackbarState?.message)

        vm.handleEvent(CustomFoodEditorEvent.NameChange("豆浆"))
        vm.handleEvent(CustomFoodEditorEvent.PriceChange("3.5"))
        // Two spaces between the tags still give exactly two tag names, as the assertion on
        // created.tags shows.
        vm.handleEvent(CustomFoodEditorEvent.NewTags("早饭  饮品"))
        vm.handleEvent(CustomFoodEditorEvent.NewStore(Store(id = shop.id, name = shop.name)))
        assertEquals("菜市场", vm.uiState.value.storeLabel)
        vm.handleEvent(CustomFoodEditorEvent.Submit)
        val created = vm.uiState.await("the insert") { it.successItem != null }.successItem!!
        val food = stack.data.customFoods.single()
        // The price is stored in tenths: the typed 3.5 is saved as 35, and the food carries the
        // picked store's id.
        assertEquals(listOf(food.id, 35, shop.id), listOf(created.id, food.price.toLong(), food.storeId))
        assertEquals(listOf("早饭", "饮品"), created.tags.map { it.name })
        // Because syncing was on, the insert also added one meal plan entry for today, tagged 午餐
        // and pointing at the food.
        val planned = stack.data.mealPlanItems.single()
        assertEquals(listOf(food.id, CUSTOM_FOOD_TYPE, LocalDate.now(), "午餐"), listOf(planned.itemId, planned.itemType, planned.dateAt, planned.tag))

        val edit = foodEditor()
        // An id in the editor data opens edit mode, which loads the detail; 35 comes back as the
        // text 3.5, and syncing starts off.
        edit.handleEvent(CustomFoodEditorEvent.Initial(CustomFoodEditorData(id = food.id)))
        val loaded = edit.uiState.await("the detail") { it.detailState is LoadingState.Success }
        assertEquals(listOf("编辑食物", "豆浆", "3.5", "菜市场"), listOf(loaded.barTitle, loaded.name, loaded.price, loaded.store))
        assertEquals(listOf("早饭", "饮品") to false, loaded.checkedTags to loaded.syncMealPlan)
        edit.handleEvent(CustomFoodEditorEvent.NameChange("无糖豆浆"))
        // Both tags start checked, so checking 饮品 again unchecks it and leaves only 早饭.
        edit.handleEvent(CustomFoodEditorEvent.CheckTag("饮品"))
        // With the store cleared, the saved food reports store id 0.
        edit.handleEvent(CustomFoodEditorEvent.ClearStore)
        edit.handleEvent(CustomFoodEditorEvent.Submit)
        val updated = edit.uiState.await("the update") { it.successItem != null }.successItem!!
        assertEquals(listOf(food.id, "无糖豆浆", 0L), listOf(updated.id, updated.name, updated.store.id))
        assertEquals(listOf("早饭"), updated.tags.map { it.name })
        // Syncing was off in edit mode, so the update adds no second meal plan entry.
        assertEquals("无糖豆浆" to 1, stack.data.customFoods.single().name to stack.data.mealPlanItems.size)
    }

    @Test
    fun anExistingPriceIsKeptWhenSavedUnderACommaDecimalLocale() {
        // Locale.setDefault is process-wide, so the old value is restored in finally to keep it
        // from reaching later tests.
        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val shop = RecipeData.Store(stack.server.store.newId(), stack.user.id, "菜市场").also { stack.data.stores += it }
            // A price of 25 in tenths, that is 2.5, which the German locale writes with a comma.
            val food = RecipeData.CustomFood(stack.server.store.newId(), stack.user.id, "豆腐", shop.id, price = 25)
            stack.data.customFoods += food
            val edit = foodEditor()
            edit.handleEvent(CustomFoodEditorEvent.Initial(CustomFoodEditorData(id = food.id)))
            edit.uiState.await("the detail") { it.detailState is LoadingState.Success }
            // Submitting without touching the price sends the loaded text back; the assertion
            // checks that the stored 25 survives the round trip.
            edit.handleEvent(CustomFoodEditorEvent.Submit)
            edit.uiState.await("the update") { it.successItem != null }
            assertEquals(25, stack.data.customFoods.single().price)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun aStoreIsCreatedThenLoadedAndEdited() {
        val vm = storeEditor()
        // Store id 0 opens the editor for a new store.
        vm.handleEvent(StoreEditorEvent.Initial(0))
        // A name of spaces only counts as empty: the submit is refused, and no store reaches the
        // server data.
        vm.handleEvent(StoreEditorEvent.NameChange("  "))
        vm.handleEvent(StoreEditorEvent.Submit)
        assertEquals("名称不能为空", vm.uiState.value.snackbarState?.message)
        assertTrue(stack.data.stores.isEmpty())

        vm.handleEvent(StoreEditorEvent.NameChange("社区超市"))
        vm.handleEvent(StoreEditorEvent.AddressChange("幸福路 1 号"))
        vm.handleEvent(StoreEditorEvent.PhoneChange("010-1234"))
        // A rating of 4.5 is stored as 45 and shown again as the text 4.5 when loaded.
        vm.handleEvent(StoreEditorEvent.RatingChange(4.5f))
        vm.handleEvent(StoreEditorEvent.NewTags("超市"))
        vm.handleEvent(StoreEditorEvent.Submit)
        val created = vm.uiState.await("the insert") { it.successItem != null }.successItem!!
        val shop = stack.data.stores.single()
        assertEquals(listOf(shop.id, "社区超市", 45L), listOf(created.id, shop.name, shop.rating.toLong()))

        val edit = storeEditor()
        edit.handleEvent(StoreEditorEvent.Initial(shop.id))
        val loaded = edit.uiState.await("the detail") { it.detailState is LoadingState.Success }
        assertEquals(listOf("编辑商铺", "幸福路 1 号", "010-1234", "4.5"), listOf(loaded.barTitle, loaded.address, loaded.phone, loaded.ratingDesc))
        assertEquals(listOf("超市"), loaded.checkedTags)
        // Only the address changes; the update still carries the loaded phone, as the assertion
        // below checks.
        edit.handleEvent(StoreEditorEvent.AddressChange("幸福路 2 号"))
        edit.handleEvent(StoreEditorEvent.Submit)
        val updated = edit.uiState.await("the update") { it.successItem != null }.successItem!!
        assertEquals(listOf(shop.id, "幸福路 2 号", "010-1234"), listOf(updated.id, updated.address, updated.phone))
        assertEquals("幸福路 2 号", stack.data.stores.single().address)
    }

    @Test
    fun theEditorsTakeAKnownStoreAndAnExistingFoodFromTheirPickers() {
        // A default store known to the server that does not yet belong to the user.
        stack.server.store.editorData.defaultStores += EditorData.DefaultStore(stack.server.store.newId(), "盒马", "cover.png")
        // No event is sent to load the defaults: the await below relies on the view model fetching
        // them by itself once it is built.
        val known = StoreModalSelectorViewModel(
            Dispatchers.IO, RequestDefaultStoreListUseCase(stores), GetDefaultStoreListUseCase(stores),
            RequestStoreListOfUserUseCase(stores), GetStoreListOfUserUseCase(stores), UiStoreMapper(),
        )
        val listed = known.uiState.await("the default stores") { it.defaultList.isNotEmpty() }.defaultList.single()
        known.handleEvent(StoreModalSelectorEvent.CheckDefaultStore(listed.id))
        var picked: Store? = null
        // Submit hands the chosen store to the callback before returning, since picked is read
        // straight after.
        known.handleEvent(StoreModalSelectorEvent.Submit { picked = it })
        val storeVm = storeEditor()
        storeVm.handleEvent(StoreEditorEvent.Initial(0))
        storeVm.handleEvent(StoreEditorEvent.NewStore(picked!!))
        // The picked default store arrives with id 0, so the store editor stays in new mode and
        // takes over only its name and cover.
        assertEquals(Triple(0L, "盒马", "cover.png"), Triple(picked!!.id, storeVm.uiState.value.name, storeVm.uiState.value.headCover))

        val shop = RecipeData.Store(stack.server.store.newId(), stack.user.id, "菜市场").also { stack.data.stores += it }
        val food = RecipeData.CustomFood(stack.server.store.newId(), stack.user.id, "豆腐", shop.id, price = 25)
        stack.data.customFoods += food
        // Lists the user's foods, among them the food priced 25 in tenths.
        val existing = CustomFoodSelectorViewModel(
            Dispatchers.IO, RequestCustomFoodListOfUserUseCase(stores), GetCustomFoodListOfUserUseCase(stores), UiCustomFoodMapper(),
        )
        existing.handleEvent(CustomFoodSelectorEvent.Initial(0))
        existing.uiState.await("the user's foods") { it.items.isNotEmpty() }
        existing.handleEvent(CustomFoodSelectorEvent.CheckItem(food.id))
        // Submit sets successItem without waiting, so it is read directly from the current state.
        existing.handleEvent(CustomFoodSelectorEvent.Submit)
        val copied = existing.uiState.value.successItem!!
        val foodVm = foodEditor()
        foodVm.handleEvent(CustomFoodEditorEvent.Initial(CustomFoodEditorData()))
        // SelectedMode copies the picked food into the new editor: the price 25 shows as 2.5, and
        // storeId takes the food's store.
        foodVm.handleEvent(CustomFoodEditorEvent.SelectedMode(copied))
        assertEquals(listOf("豆腐", "2.5", "菜市场"), with(foodVm.uiState.value) { listOf(name, price, store) })
        assertEquals(shop.id, foodVm.storeId)
    }
}
