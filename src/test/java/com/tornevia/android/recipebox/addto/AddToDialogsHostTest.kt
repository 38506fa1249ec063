package com.tornevia.android.recipebox.addto

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The add-to dialogs as the app shows them: children of a fragment that implements their listeners, in a Hilt
 * activity, their view models made by the app's component; with nobody logged in, the server's refusal shows.
 */
@RunWith(RobolectricTestRunner::class)
class AddToDialogsHostTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    class Host : Fragment(), AddToShoppinglistDialog.Listener, AddToCollectionDialog.Listener, AddToMealPlanDialog.Listener {
        override fun getAddToShoppinglistData() = AddToShoppinglistData(recipeIds = listOf(1))
        override fun onAddToShoppinglistDialogSuccess() = Unit
        override fun getAddToCollectionData() = listOf(1L)
        override fun onAddToCollectionDialogSuccess(id: Long) = Unit
        override fun getAddToMealPlanDialogData() = listOf(MealPlanItemEditData(itemId = 1, itemName = "番茄炒蛋"))
    }

    /** Runs the main looper (the view models' scope; the requests run on IO) until [text] shows. */
    private fun waitForText(text: String) =
        idleUntil(text) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theDialogsOpenFromTheirHostAndShowTheServersRefusal() {
        val host = Host()
        ActivityScenario.launch(LoginActivity::class.java).onActivity {
            it.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
            AddToCollectionDialog().show(host.childFragmentManager, "AddToCollectionDialog")
        }
        waitForText("选择收藏夹")
        waitForText("请先登录")
        (host.childFragmentManager.findFragmentByTag("AddToCollectionDialog") as DialogFragment).dismissNow()

        AddToShoppinglistDialog().show(host.childFragmentManager, "AddToShoppinglistDialog")
        waitForText("购物清单")
        waitForText("请先登录")
        (host.childFragmentManager.findFragmentByTag("AddToShoppinglistDialog") as DialogFragment).dismissNow()

        AddToMealPlanDialog().show(host.childFragmentManager, "AddToMealPlanDialog")
        waitForText("午餐")
        // The bar's title and the submit button say the same; the button is the later one.
        compose.onAllNodesWithText("添加到计划")[1].performClick()
        waitForText("请先登录")
        assertEquals(1, stub.server.requests("POST mealplan/item/insert"))
    }
}
