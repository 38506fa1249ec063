package com.tornevia.android.recipebox.lists

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.stubserver.AddToData
import com.tornevia.android.recipebox.stubserver.StubStore
import com.tornevia.android.recipebox.stubserver.listsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shopping list tab of MainActivity and the dialogs it opens, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShoppinglistTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val store: StubStore get() = stub.server.store

    /** A list of [user] on the server with one item a name. */
    private fun addList(user: StubStore.User, name: String, vararg items: String) =
        AddToData.Shoppinglist(store.newId(), user.id, name).also { list ->
            items.forEach { list.items += AddToData.ListItem(store.newId(), list.id, it, "", "", "", 0, "") }
            store.addToData.lists += list
        }

    /** Logs in a user whose default list holds [items] and opens the shopping list tab. */
    private fun shoppinglistTab(vararg items: String): Pair<ActivityScenario<MainActivity>, AddToData.Shoppinglist> {
        val user = store.addUser("cook@example.com", "secret1", name = "Cook")
        val list = addList(user, "周末采购", *items)
        user.shoppinglistId = list.id
        compose.logIn("cook@example.com", "secret1")
        val main = ActivityScenario.launch<MainActivity>(nextStarted())
        main.onActivity {
            it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_shoppinglist
        }
        waitForText(list.name)
        return main to list
    }

    private fun waitForText(text: String) = compose.waitForText(text)

    /** Pulls the list to refresh until [condition] holds (the phone queues a change a moment after showing it). */
    private fun refreshUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            compose.onNode(hasScrollToNodeAction()).performTouchInput { swipeDown() }
            runCatching { idleUntil(what, 1_000, condition) }
        }
    }

    /** The icon button on the row of [text] (the item's editor button, the checked section's more button). */
    private fun clickRowButton(text: String) {
        val row = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot
        compose.clickButton("共", substring = true) { nodes ->
            nodes.first { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }
        }
    }

    @Test
    fun theTabShowsTheDefaultListAndACheckedItemReachesTheServerOnRefresh() {
        val (_, list) = shoppinglistTab("鸡蛋", "牛奶")
        waitForText("鸡蛋")
        waitForText("共 2")
        compose.onNodeWithText("鸡蛋").performClick()
        waitForText("已购买")
        // The check is kept on the phone and sent with the next request of the list.
        assertTrue(list.items.none { it.checked })
        refreshUntil("the sync") { list.items.first { it.name == "鸡蛋" }.checked }
    }

    @Test
    fun theAddButtonAddsItemsByNameAndTheEditorSavesAnItem() {
        val (_, list) = shoppinglistTab("鸡蛋")
        waitForText("共 1")
        compose.clickButton("共", substring = true) { nodes -> nodes.maxBy { it.boundsInRoot.bottom } }
        // Several names go in at once, split by single spaces.
        compose.onNode(hasSetTextAction() and hasText("物品名称")).performTextInput("面包 黄油")
        compose.onNode(hasSetTextAction() and hasText("物品名称")).performImeAction()
        waitForText("黄油")
        compose.onNodeWithText("完成").performClick()
        waitForText("共 3")
        assertEquals(listOf("鸡蛋", "面包", "黄油"), list.items.map { it.name })

        clickRowButton("鸡蛋")
        waitForText("编辑物品")
        compose.onNode(hasSetTextAction() and hasText("数量")).performTextInput("6个")
        compose.clickButton("编辑物品") { nodes -> nodes.sortedBy { it.boundsInRoot.left }[1] }
        waitForText("鸡蛋  6个")
        assertEquals("6个", list.items.first { it.name == "鸡蛋" }.amount)
    }

    @Test
    fun theMoreSheetCopiesTheListAndDeletesTheCopyBackToTheDefaultList() {
        val (_, list) = shoppinglistTab("鸡蛋")
        waitForText("共 1")
        compose.clickButton("共", substring = true) { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.left } }
        // The default list can't be deleted: its sheet has no delete entry.
        waitForText("默认清单")
        assertTrue(compose.onAllNodesWithText("删除清单").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("复制清单").performClick()
        compose.onNodeWithText("确定").performClick()
        // The copy dialog's field holds the new name from the start: the bar shows it once the copy is the list on screen.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("周末采购 复制") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val copy = store.addToData.lists.single { it.name == "周末采购 复制" }
        assertEquals(listOf("鸡蛋"), copy.items.map { it.name })

        compose.clickButton("共", substring = true) { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.left } }
        compose.onNodeWithText("删除清单").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("周末采购 复制").fetchSemanticsNodes().isEmpty() }
        waitForText(list.name)
        assertTrue(store.addToData.lists.none { it.id == copy.id })
    }

    @Test
    fun checkedItemsGoToThePantryAndLeaveTheList() {
        val (_, list) = shoppinglistTab("鸡蛋", "牛奶")
        waitForText("共 2")
        compose.onNodeWithText("鸡蛋").performClick()
        waitForText("已购买")
        clickRowButton("已购买")
        compose.onNodeWithText("放入食品柜").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("已购买").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("鸡蛋"), store.pantryData.items.map { it.name })
        // The item left the list on the phone; the server hears of it with the next request of the list.
        refreshUntil("the sync") { list.items.map { it.name } == listOf("牛奶") }
    }

    @Test
    fun aListEmptiedOnTheServerIsEmptiedOnRefresh() {
        val (_, list) = shoppinglistTab("鸡蛋")
        waitForText("共 1")
        // Cleared elsewhere: the refresh brings the list with no items, and the cached ones go.
        list.items.clear()
        refreshUntil("the emptied list") { compose.onAllNodesWithText("鸡蛋").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aListGoneFromTheServerFallsBackToANewDefaultList() {
        val user = store.addUser("cook@example.com", "secret1", name = "Cook")
        val list = addList(user, "周末采购", "鸡蛋")
        user.shoppinglistId = list.id
        compose.logIn("cook@example.com", "secret1")
        val main = ActivityScenario.launch<MainActivity>(nextStarted())
        // Deleted elsewhere after the login told the phone its id.
        store.addToData.lists.remove(list)
        main.onActivity {
            it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_shoppinglist
        }
        waitForText("默认清单")
        assertTrue(store.addToData.lists.single().id == user.shoppinglistId)
    }

    @Test
    fun thePickerSwitchesToAnotherListWhichTheMoreSheetRenamesClearsAndMakesTheDefault() {
        val (_, list) = shoppinglistTab("鸡蛋")
        val other = addList(store.users.single(), "超市", "牛奶")
        waitForText("共 1")
        compose.clickButton("共", substring = true) { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.sortedBy { it.boundsInRoot.left }[1] }
        waitForText("超市")
        compose.onNodeWithText("超市").performClick()
        compose.onNode(hasText("提交") and hasAnyAncestor(hasAnyDescendant(hasText("选择清单")))).performClick()
        waitForText("牛奶")

        val more = { compose.clickButton("共", substring = true) { nodes -> nodes.filter { it.boundsInRoot.top < 200 }.maxBy { it.boundsInRoot.left } } }
        more()
        compose.onNodeWithText("重命名").performClick()
        compose.onNode(hasSetTextAction() and hasText("新名称")).performTextInput("  ")
        compose.onNodeWithText("确定").performClick()
        waitForText("名称不能为空")
        compose.onNode(hasSetTextAction() and hasText("新名称")).performTextInput("超市采购")
        compose.onNodeWithText("确定").performClick()
        idleUntil("the rename") { other.name == "超市采购" }

        more()
        compose.onNodeWithText("清空清单").performClick()
        compose.onNodeWithText("确定").performClick()
        idleUntil("the clear") { other.items.isEmpty() }

        more()
        compose.onNodeWithText("设为默认").performClick()
        idleUntil("the new default") { store.users.single().shoppinglistId == other.id }
        assertTrue(list.id != other.id)
    }
}
