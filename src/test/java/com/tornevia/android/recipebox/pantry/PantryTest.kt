package com.tornevia.android.recipebox.pantry

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.stubserver.PantryData
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pantry tab of MainActivity and the editors it opens, against the stand-in server's pantry items. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h800dp")
class PantryTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each item's dates below are set relative to this day.
     */
    private val today = LocalDate.now()

    /** The user's items on the server: one expired, one near its expiry, one used up with no category. */
    private fun items(uid: Long) = listOf(
        PantryData.Item(stub.server.store.newId(), uid, "鸡蛋", "6", "个", "", "蛋类", today.minusDays(3).toString(), today.minusDays(1).toString()),
        PantryData.Item(stub.server.store.newId(), uid, "牛奶", "2", "盒", "", "奶类", today.toString(), today.plusDays(5).toString()),
        PantryData.Item(stub.server.store.newId(), uid, "面粉", "0", "袋", "", "", today.toString(), ""),
    ).also { stub.server.store.pantryData.items += it }

    /** Logs in with the items on the server and opens the pantry tab through the bottom navigation. */
    private fun pantryTab() = compose.mainOf(stub).also { (main, user) ->
        items(user.id)
        // The items are added before the tab is selected, so the tab's load finds them.
        main.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_pantry }
        listOf("鸡蛋", "牛奶", "面粉").forEach { compose.waitForText(it) }
    }

    /**
     * first throws if no item has the name, so a check on a missing item fails at once.
     */
    private fun serverItem(name: String) = stub.server.store.pantryData.items.first { it.name == name }

    /** Sets 牛奶's quantity in the quantity editor and waits for the server to hold it. */
    private fun setMilkQuantity(text: String, onServer: String) {
        compose.onNodeWithText("牛奶").performClick()
        compose.waitForText("确定")
        // performTextReplacement replaces the field's current quantity rather than appending to
        // it.
        compose.onNode(hasSetTextAction() and hasText("数量")).performTextReplacement(text)
        compose.onNodeWithText("确定").performClick()
        // The caller passes the form the server keeps, for example 3.0 for an input of 3.
        idleUntil("the update on the server") { serverItem("牛奶").quantity == onServer }
        // The editor must then close.
        compose.waitForText("确定", 0)
    }

    @Test
    fun theHeaderTabsFilterTheItems() {
        pantryTab()
        fun shows(tab: String, vararg names: String) {
            // Takes the first of the nodes that show the tab's text, then waits for each name to
            // show once or to be gone.
            compose.onAllNodesWithText(tab)[0].performClick()
            listOf("鸡蛋", "牛奶", "面粉").forEach { compose.waitForText(it, if (it in names) 1 else 0) }
        }
        // 鸡蛋 expired yesterday and 牛奶 expires in five days. 面粉 has quantity 0 and no category. 奶类
        // is 牛奶's category.
        shows("已过期", "鸡蛋")
        shows("即将过期", "牛奶")
        shows("已用完", "面粉")
        shows("未分类", "面粉")
        shows("全部", "鸡蛋", "牛奶", "面粉")
        shows("奶类", "牛奶")
    }

    @Test
    fun theQuantityEditorSavesTheQuantityOnTheServer() {
        pantryTab()
        setMilkQuantity("3", onServer = "3.0")
    }

    @Test
    fun aQuantityUpdateTheServerRefusesStaysInTheEditorWithItsMessage() {
        pantryTab()
        // 牛奶 is removed from the server after the tab has shown it, so the update fails and the
        // editor stays open with the server's message.
        stub.server.store.pantryData.items.removeAll { it.name == "牛奶" }
        compose.onNodeWithText("牛奶").performClick()
        compose.waitForText("确定")
        compose.onNode(hasSetTextAction() and hasText("数量")).performTextReplacement("3")
        compose.onNodeWithText("确定").performClick()
        compose.waitForText("资源不存在或已被删除")
    }

    @Test
    fun theEditorAddsAnItemAndRefusesOneWithoutAName() {
        pantryTab()
        // The lowest icon button is the screen's floating button, which opens the new item editor.
        compose.clickLowestIcon()
        compose.waitForText("新建物品")
        // Saving with no name is refused with a prompt, and the editor stays open.
        compose.onNodeWithText("保存").performClick()
        compose.waitForText("请输入物品名称")
        compose.onNode(hasSetTextAction() and hasText("名称")).performTextInput("大米")
        compose.onNode(hasSetTextAction() and hasText("单位")).performTextInput("斤")
        compose.onNodeWithText("保存").performClick()
        compose.waitForText("新建物品", 0)
        compose.waitForText("大米")
        assertEquals("斤", serverItem("大米").unit)
    }

    @Test
    fun theEditorSavesAQuantityWithTwoDecimalsUnrounded() {
        pantryTab()
        setMilkQuantity("2.25", onServer = "2.25")
        compose.clickIconBeside("牛奶")
        compose.onNodeWithText("编辑").performClick()
        compose.waitForText("编辑物品")
        // Saving the form unchanged must keep 2.25 as it is, not round it.
        compose.onNodeWithText("保存").performClick()
        compose.waitForText("编辑物品", 0)
        assertEquals("2.25", serverItem("牛奶").quantity)
    }

    @Test
    fun theEditorDeletesAnItemFromItsActionSheet() {
        pantryTab()
        compose.clickIconBeside("面粉")
        compose.onNodeWithText("编辑").performClick()
        compose.waitForText("编辑物品")
        // The delete icon asks for confirmation before the item goes.
        compose.onNodeWithContentDescription("删除").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.waitForText("面粉", 0)
        idleUntil("the delete on the server") { stub.server.store.pantryData.items.none { it.name == "面粉" } }
    }

    @Test
    fun theBatchEditorSetsTheQuantityOfTheCheckedItems() {
        val (main, _) = pantryTab()
        // A long click starts selection with 鸡蛋, and a plain click then adds 牛奶.
        compose.onNodeWithText("鸡蛋").performTouchInput { longClick() }
        compose.onNodeWithText("牛奶").performClick()
        main.onActivity { activity ->
            idleUntil("the action mode's batch edit") { viewWithText(activity.window.decorView, "批量编辑") != null }
            viewWithText(activity.window.decorView, "批量编辑")!!.performClick()
        }
        compose.waitForText("批量编辑")
        compose.onNode(hasSetTextAction() and hasText("数量")).performTextInput("4")
        compose.onNodeWithText("确定").performClick()
        idleUntil("the batch update on the server") { serverItem("鸡蛋").quantity == "4.0" && serverItem("牛奶").quantity == "4.0" }
        // The unchecked 面粉 keeps its 0.
        assertEquals("0", serverItem("面粉").quantity)
    }

    /**
     * Depth-first search for a shown TextView whose text is exactly this; returns null when there
     * is none.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }
}
