/*
 * Builds the add-to view models by hand over one shared recipe stack, drives each through
 * handleEvent, and reads the results from uiState and from the server's stored data. The
 * collection and shopping-list managers are made here from the stack's api, Room database and
 * preferences, so their requests land in the same server store the assertions read. Each test
 * keeps one order: an Initial event, a wait for the loaded state, a change to the selection,
 * Submit, then a wait for success or a prompt. The shopping-list tests check serving scaling,
 * where an ingredient of 2个 at one serving becomes 4个 at two.
 */
package com.tornevia.android.recipebox.addto

import android.app.Application
import com.tornevia.android.recipebox.addtocollection.AddToCollectionEvent
import com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanEvent
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanViewModel
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistEvent
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel
import com.tornevia.android.recipebox.addtoshoppinglist.UiAddToItem
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAddToShoppinglistResultMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCollectionRecipeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeCollectionMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeDetailMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMarkMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistItemMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistWithItemMapper
import com.tornevia.android.recipebox.common.data.cache.CollectionRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.RecipeRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.ShoppinglistRoomDataSource
import com.tornevia.android.recipebox.common.data.repositories.CollectionManager
import com.tornevia.android.recipebox.common.data.repositories.ShoppinglistManager
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.GetCollectionListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistListUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionAddRecipesUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCollectionUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistListUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddMealPlanUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddRecipeItemsUseCase
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionMapper
import com.tornevia.android.recipebox.recipes.RecipesStack
import com.tornevia.android.recipebox.recipes.await
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel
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

/**
 * The add-to dialogs' view models on the data stack the component joins (managers, Room, DataStore) against the
 * stand-in server: add recipes to a collection, to the meal plan, and their ingredients to a shopping list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToDialogsTest {
    /**
     * Supplies the api, database, preferences, server, user and meal-plan pieces that every view
     * model below is built on.
     */
    private val stack = RecipesStack()
    /**
     * Nests the collection Room source over its own recipe Room source, both on the stack's single
     * database, so cached collections and recipes share one store.
     */
    private val collections = with(stack) {
        CollectionManager(
            api, CollectionRoomDataSource(database, database.collectionDao(), database.recipeDao(), RecipeRoomDataSource(database, database.recipeDao())),
            preferences, ApiRecipeCollectionMapper(),
            ApiCollectionRecipeMapper(ApiRecipeDetailMapper(ApiRecipeMarkMapper(), ApiRecipeMapper())), ApiPaginationMapper(),
        )
    }
    /**
     * Built on the same api and preferences as the stack, so the default list it reports is the
     * stack user's.
     */
    private val lists = with(stack) {
        ShoppinglistManager(
            api, ShoppinglistRoomDataSource(database, database.shoppinglistDao()), preferences,
            ApiShoppinglistWithItemMapper(ApiShoppinglistMapper(), ApiShoppinglistItemMapper()), ApiShoppinglistMapper(),
            ApiAddToShoppinglistResultMapper(),
        )
    }
    /**
     * Added when the test instance is created, so each test starts with this one recipe and
     * nothing else planned or collected.
     */
    private val recipe = stack.addRecipe("番茄炒蛋")

    /**
     * Closes the stack after each test so the next test instance starts on a fresh one.
     */
    @After fun tearDown() = stack.close()

    /**
     * Builds a new view model on every call, so the two shopping-list tests share no state;
     * requests run on Dispatchers.IO, off the thread that awaits.
     */
    private fun addToShoppinglistVm() = AddToShoppinglistViewModel(
        Dispatchers.IO, GetUserDataUseCase(stack.common), RequestShoppinglistPlanToAddRecipeItemsUseCase(lists),
        RequestShoppinglistPlanToAddMealPlanUseCase(lists), InsertShoppinglistItemsUseCase(lists),
    )

    @Test
    fun recipesGoToACollectionMadeInTheDialog() {
        // The four use cases all wrap the same CollectionManager, so the list it loads and the
        // collection it creates stay in step.
        val vm = AddToCollectionViewModel(
            Dispatchers.IO, RequestCollectionAddRecipesUseCase(collections), GetCollectionListOfUserUseCase(collections),
            RequestCollectionListOfUserUseCase(collections), RequestInsertCollectionUseCase(collections), UiCollectionMapper(),
        )
        // The recipe ids passed here are the ones Submit later sends to the checked collection.
        vm.handleEvent(AddToCollectionEvent.Initial(listOf(recipe.id)))
        // Submit comes only after the list has loaded; this wait keeps it from racing the first
        // request.
        vm.uiState.await("the collections") { it.loadingState is LoadingState.Success }
        // No collection is checked yet, so this Submit must stop at a prompt and send nothing.
        vm.handleEvent(AddToCollectionEvent.Submit)
        // The unchecked prompt comes back as the snackbar's message.
        assertEquals("请选择要添加的收藏夹", vm.uiState.await("the unchecked prompt") { it.snackbarState != null }.snackbarState?.message)

        // The padding is there to show that the name is trimmed before the collection is created.
        vm.handleEvent(AddToCollectionEvent.NewCollection("  早餐  "))
        // Both conditions are needed: the created collection must be in the list and also become
        // the checked one, shown by a checkedId above zero.
        val created = vm.uiState.await("the new collection") { it.checkedId > 0 && it.items.isNotEmpty() }
        // "  早餐  " comes back as "早餐", so the padding was trimmed.
        assertEquals(listOf("早餐"), created.items.map { it.title })
        vm.handleEvent(AddToCollectionEvent.Submit)
        // Waits for success, because the add request runs on IO and the server store is read
        // straight after.
        vm.uiState.await("the add") { it.success }
        // single() fails if the earlier unchecked Submit had made a collection, so it proves only
        // one exists.
        val collection = stack.server.store.addToData.collections.single()
        // The server's collection has the id the dialog checked and holds exactly the one recipe.
        assertEquals(created.checkedId to listOf(recipe.id), collection.id to collection.recipeIds)
    }

    @Test
    fun recipesArePlannedOnTheDateUnderTheCheckedTag() {
        // This view model needs only the insert use case; the meal-plan items list is the stack's
        // server data.
        val vm = AddToMealPlanViewModel(Dispatchers.IO, InsertMealPlanItemUseCase(stack.mealPlans))
        vm.handleEvent(AddToMealPlanEvent.Initial(listOf(MealPlanItemEditData(itemId = recipe.id, itemName = recipe.name))))
        // The checked tag decides the tag text the server stores: LUNCH is stored as 午餐.
        vm.handleEvent(AddToMealPlanEvent.CheckTag(MealPlanTag.LUNCH))
        // The date goes with Submit, not with Initial, and is stored as the item's dateAt
        // unchanged.
        vm.handleEvent(AddToMealPlanEvent.Submit(LocalDate.of(2026, 3, 5)))
        vm.uiState.await("the insert") { it.success }
        // single() proves Submit inserted exactly one item.
        val item = stack.data.mealPlanItems.single()
        // The inserted item keeps the recipe's id and name from Initial, the tag text and the
        // submitted date.
        assertEquals(listOf(recipe.id, "番茄炒蛋", "午餐", LocalDate.of(2026, 3, 5)), listOf(item.itemId, item.itemName, item.tag, item.dateAt))
    }

    /**
     * Uses the recipe added at construction, whose egg ingredient is 2个 at one serving.
     */
    @Test
    fun aRecipesIngredientsScaledByServingsGoToTheDefaultList() {
        val vm = addToShoppinglistVm()
        // Only recipe ids are given, so the plan is built from recipes and falls to the user's
        // default list.
        vm.handleEvent(AddToShoppinglistEvent.Initial(AddToShoppinglistData(recipeIds = listOf(recipe.id))))
        var state = vm.uiState.await("the plan") { it.loadingState is LoadingState.Success }
        // With no list chosen, the plan names the default list.
        assertEquals("默认清单", state.listName)
        // The first row is the recipe's section head, which carries the servings count.
        val head = state.items.first() as UiAddToItem.Head
        // At count 1 the egg row shows the recipe's own amount, 2个.
        assertEquals(listOf("番茄炒蛋" to 1, "鸡蛋" to "2个"), listOf(head.name to head.count, (state.items[1] as UiAddToItem.Item).let { it.name to it.amount }))

        // Raising the section from 1 to 2 servings doubles each item in it.
        vm.handleEvent(AddToShoppinglistEvent.PlusSectionCount(head.id))
        // Read straight from value with no await, so the test relies on the count change landing
        // without a background step.
        state = vm.uiState.value
        // 2个 per serving times 2 servings gives 4个.
        assertEquals("4个", (state.items[1] as UiAddToItem.Item).amount)
        vm.handleEvent(AddToShoppinglistEvent.Submit)
        vm.uiState.await("the insert") { it.success }
        // single() shows that exactly one list received items.
        val list = stack.server.store.addToData.lists.single()
        // The receiving list is the user's stored default list.
        assertEquals(list.id, stack.user.shoppinglistId)
        // The server stores the amount as 4.0个, a decimal number with the unit, and the item keeps
        // the recipe id it came from.
        assertEquals(listOf(Triple("鸡蛋", "4.0个", recipe.id)), list.items.map { Triple(it.name, it.amount, it.recipeId) })
    }

    @Test
    fun aMealPlanDaysRecipesArePlannedForTheirServingsAndUncheckedItemsStayOut() {
        // Both dates are fixed so the next-day item lands outside the day being planned.
        val date = LocalDate.of(2026, 3, 6)
        // Goes straight into the server's data, planned at 2.0 servings for this date.
        stack.data.mealPlanItems += RecipeData.MealPlanItem(stack.server.store.newId(), stack.user.id, recipe.id, RECIPE_TYPE, "番茄炒蛋", date, "晚餐", quantity = 2.0)
        // A second plan of the same recipe on the following day, left at its default quantity, so
        // it must not be counted.
        stack.data.mealPlanItems += RecipeData.MealPlanItem(stack.server.store.newId(), stack.user.id, recipe.id, RECIPE_TYPE, "番茄炒蛋", date.plusDays(1), "晚餐")
        val vm = addToShoppinglistVm()
        // Giving a mealPlanDate instead of recipe ids builds the plan from that day's meal-plan
        // items.
        vm.handleEvent(AddToShoppinglistEvent.Initial(AddToShoppinglistData(mealPlanDate = date)))
        val state = vm.uiState.await("the plan") { it.loadingState is LoadingState.Success }
        // single() fails if the next-day item had made a second head.
        val head = state.items.single { it is UiAddToItem.Head } as UiAddToItem.Head
        // The quantity 2.0 becomes a count of 2, and the egg scales to 2个 × 2 = 4个.
        assertEquals(2 to listOf("4个"), head.count to state.items.filterIsInstance<UiAddToItem.Item>().map { it.amount })

        // Checking the section unchecks all of its items, which leaves nothing to add.
        vm.handleEvent(AddToShoppinglistEvent.CheckSection(head.id))
        vm.handleEvent(AddToShoppinglistEvent.Submit)
        // With no item checked, Submit stops at this prompt instead of sending.
        assertEquals("请选择要添加的物品", vm.uiState.await("the empty prompt") { it.snackbarState != null }.snackbarState?.message)
        // No list received any item, so the empty submit reached no insert.
        assertEquals(emptyList<Any>(), stack.server.store.addToData.lists.flatMap { it.items })
    }

    @Test
    fun aNewListIsMadeAndChosenInTheListPicker() {
        // The list picker shares the same ShoppinglistManager as the add dialog, so it lists the
        // same default list.
        val vm = ShoppinglistListViewModel(
            GetUserDataUseCase(stack.common), Dispatchers.IO, GetShoppinglistListUseCase(lists),
            RequestShoppinglistListUseCase(lists), InsertShoppinglistUseCase(lists),
        )
        vm.handleEvent(ShoppinglistListEvent.Initial(0))
        // Waits for a non-empty list as well as Success, since loading alone could finish before
        // the items arrive.
        val loaded = vm.uiState.await("the lists") { it.loadingState is LoadingState.Success && it.items.isNotEmpty() }
        // At the start the user has only the default list.
        assertEquals(listOf("默认清单"), loaded.items.map { it.name })

        vm.handleEvent(ShoppinglistListEvent.CreateList("周末采购"))
        // Waits for two lists, the default one plus the new one.
        val withNew = vm.uiState.await("the new list") { it.items.size == 2 }
        // The new list is found by its name, because its id comes from the server.
        val weekend = withNew.items.single { it.name == "周末采购" }
        vm.handleEvent(ShoppinglistListEvent.CheckItem(weekend.id))
        // Submit returns the checked list rather than sending anything.
        vm.handleEvent(ShoppinglistListEvent.Submit)
        // The submitted choice is the new list's id.
        assertEquals(weekend.id, vm.uiState.await("the choice") { it.success }.checkedId)
    }
}
