package com.tornevia.android.recipebox.lists

import androidx.compose.ui.test.hasScrollToNodeAction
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

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theTabShowsTheDefaultListAndACheckedItemReachesTheServerOnRefresh() {
        val (_, list) = shoppinglistTab("鸡蛋", "牛奶")
        waitForText("鸡蛋")
        waitForText("共 2")
        compose.onNodeWithText("鸡蛋").performClick()
        waitForText("已购买")
        // The check is kept on the phone and sent with the next request of the list.
        assertTrue(list.items.none { it.checked })
        compose.onNode(hasScrollToNodeAction()).performTouchInput { swipeDown() }
        idleUntil("the sync") { list.items.first { it.name == "鸡蛋" }.checked }
        assertEquals(1, stub.server.requests("POST list/item/sync"))
    }
}
