/*
 * Drives MainActivity under Robolectric on a tall w900dp screen, with stores, custom foods and
 * tags seeded straight into the server's data before each scenario. mainWithStore logs in, then
 * adds one store, one food in that store and one tag for each. Screens are reached either through
 * the global store action on the nav host or through drawer menu items, and the tests wait on
 * Compose text. Some tests then read the server data back to check the effect of a UI action. The
 * last test hosts the food picker dialog in a bare fragment that implements the dialog's listener.
 */
package com.tornevia.android.recipebox.pantry

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorData
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorDialog
import com.tornevia.android.recipebox.stubserver.EditorData
import com.tornevia.android.recipebox.stubserver.RecipeData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The store detail (global action store), the store and tag squares (drawer entries), the tag pages they open and
 * the store food picker, against the stand-in server's stores, foods and tags.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h2400dp")
class StoreAndTagsTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter rather than a stored value, so each use reads the rule's current server data
     * instead of capturing it when the class is built, before the rule has run.
     */
    private val data get() = stub.server.store.recipeData

    /** Logs in with a store of the user tagged 早市 and its food 白菜 tagged 蔬菜 on the server. */
    private fun mainWithStore(): Pair<MainActivityScenario, RecipeData.Store> {
        // The user returned by mainOf owns both the store and the food added below.
        val (main, user) = compose.mainOf(stub)
        val store = stub.server.store
        val shop = RecipeData.Store(store.newId(), user.id, "菜市场", address = "河边")
        // The food points at the store through storeId; the first test checks that this becomes 0
        // once the food is taken out of the store.
        val food = RecipeData.CustomFood(store.newId(), user.id, "白菜", storeId = shop.id, price = 3)
        data.stores += shop
        data.customFoods += food
        // Each tag map is keyed by the id of what it tags, and the same id is passed as the tag's
        // target: shop.id for the store tag, food.id for the food tag.
        store.editorData.storeTags[shop.id] = listOf(EditorData.Tag(store.newId(), user.id, shop.id, "早市"))
        store.editorData.foodTags[food.id] = listOf(EditorData.Tag(store.newId(), user.id, food.id, "蔬菜"))
        return main to shop
    }

    /**
     * Opens a store through the generated global action, so no list has to be on screen first.
     */
    private fun MainActivityScenario.navigate(id: Long) =
        onActivity { it.findNavController(R.id.nav_host_fragment).navigate(MainGraphDirections.actionToStore(id)) }

    /**
     * Runs the drawer menu item as if tapped, with flags 0, without opening the drawer.
     */
    private fun MainActivityScenario.drawer(item: Int) =
        onActivity { it.requireViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(item, 0) }

    @Test
    fun theStoreShowsItsFoodsAndTakesOneOut() {
        val (main, shop) = mainWithStore()
        main.navigate(shop.id)
        compose.waitForText("河边")
        compose.waitForText("白菜")
        // The icon beside the food row opens its menu, and delete then asks for confirmation.
        compose.clickIconBeside("白菜")
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.waitForText("删除成功")
        compose.waitForText("白菜", 0)
        // The food is detached rather than deleted: it stays in the server data with storeId 0.
        assertEquals(0L, data.customFoods.single { it.name == "白菜" }.storeId)
    }

    @Test
    fun aStoreTheServerDoesNotHaveShowsItsMessageAndAnIdOfZeroIsRefused() {
        val (main, _) = mainWithStore()
        // No store has this id, so the server's not-found message is shown; id 0 then gets the
        // invalid-id text instead.
        main.navigate(999_999)
        compose.waitForText("资源不存在或已被删除")
        // Backs out of the error screen before the second navigate.
        main.onActivity { it.findNavController(R.id.nav_host_fragment).navigateUp() }
        main.navigate(0)
        compose.waitForText("无效的Id")
    }

    @Test
    fun theStoreSquareListsTheStoresAndOpensOne() {
        val (main, _) = mainWithStore()
        main.drawer(R.id.navigation_store_square)
        compose.waitForText("菜市场")
        compose.onNodeWithText("菜市场").performClick()
        compose.waitForText("白菜")
    }

    @Test
    fun theTagSquareOpensTheFoodsOfATagAndTheStoreTheStoresOfItsTag() {
        val (main, shop) = mainWithStore()
        main.drawer(R.id.navigation_tag_square)
        compose.waitForText("蔬菜")
        compose.onNodeWithText("蔬菜").performClick()
        compose.waitForText("#蔬菜")
        compose.waitForText("白菜")
        // The header names the sort picked in its sheet.
        compose.onNodeWithText("按添加时间").performClick()
        compose.onNodeWithText("按使用次数").performClick()
        compose.waitForText("按添加时间", 0)
        compose.waitForText("按使用次数")

        // The same flow from a store: the tag on the store page opens a tag page listing stores,
        // whose sort sheet offers rating instead of use count.
        main.navigate(shop.id)
        compose.waitForText("早市")
        compose.onNode(hasText("早市")).performClick()
        compose.waitForText("#早市")
        compose.waitForText("菜市场")
        compose.onNodeWithText("按添加时间").performClick()
        compose.onNodeWithText("按评分").performClick()
        compose.waitForText("按添加时间", 0)
        compose.waitForText("按评分")
    }

    /**
     * Stands in as the dialog's parent and listener: it gives the dialog the store id and an empty
     * list, and records what the dialog returns on success.
     */
    class Host : Fragment(), StoreFoodSelectorDialog.Listener {
        var storeId = 0L
        /**
         * Stays null until the dialog reports success, which the test polls for.
         */
        var picked: List<CustomFood>? = null
        override fun getStoreFoodSelectorDialogData() = StoreFoodSelectorData(storeId, emptyList())
        override fun onStoreFoodSelectorDialogSuccess(items: List<CustomFood>) { picked = items }
    }

    @Test
    fun theStoreFoodPickerHandsTheCheckedFoodsToItsHost() {
        val (main, shop) = mainWithStore()
        val host = Host().apply { storeId = shop.id }
        main.onActivity {
            // commitNow attaches the host at once; its childFragmentManager would throw if it were
            // used before the fragment is attached.
            it.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
            StoreFoodSelectorDialog().show(host.childFragmentManager, "StoreFoodSelectorDialog")
        }
        compose.waitForText("白菜")
        compose.onNodeWithText("白菜").performClick()
        // The confirm label carries the number of checked foods, 1 after one tap.
        compose.onNodeWithText("确定(1)").performClick()
        // The result arrives asynchronously, so the test waits up to 15 seconds for it.
        compose.waitUntil(15_000) { host.picked != null }
        assertEquals(listOf("白菜"), host.picked!!.map { it.name })
    }
}

/**
 * Shortens the scenario type used by the helper extensions above; visible only in this file.
 */
private typealias MainActivityScenario = androidx.test.core.app.ActivityScenario<MainActivity>
