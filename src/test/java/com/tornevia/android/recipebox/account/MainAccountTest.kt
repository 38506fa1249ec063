/*
 * Drives the account features reached from MainActivity under Robolectric against a stub server:
 * the mine tab, settings, profile editing, account deletion and the VIP payment screen. openMine
 * seeds a user, logs in, launches the started MainActivity and switches the bottom bar to the mine
 * tab. The other helpers open settings or payment from there. Tests act through Compose text
 * queries and then check the stub's store: request counts, the user's fields, orders and coupons.
 * The payment tests show that neither an Alipay order nor a coupon grants VIP by itself.
 */
package com.tornevia.android.recipebox.account

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.finished
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.logIn
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.start.screenTexts
import com.tornevia.android.recipebox.stubserver.AccountData
import com.tornevia.android.recipebox.stubserver.StubStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screens of main_nav (MainActivity): the mine tab, settings, edit profile, delete account, payment. */
@RunWith(RobolectricTestRunner::class)
class MainAccountTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val store get() = stub.server.store
    /**
     * Set by openMine, which every test calls before reading it; the tests then read the same
     * object the server updates.
     */
    private lateinit var user: StubStore.User

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Logs in, then opens the mine tab through the main screen's bottom bar. */
    private fun openMine(vipLifetime: Boolean = false): ActivityScenario<MainActivity> {
        user = store.addUser("cook@example.com", "secret1", name = "Cook").also { it.vipLifetime = vipLifetime }
        compose.logIn("cook@example.com", "secret1")
        val main = ActivityScenario.launch<MainActivity>(nextStarted(MainActivity::class.java))
        // Switches tabs by setting the selected item on the bottom bar, as a tap would.
        main.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mine }
        // The UID line with the stored user's id shows that the tab has loaded this user.
        waitForText("UID:${user.id}")
        return main
    }

    private fun openSettings() {
        compose.onNodeWithContentDescription("设置").performClick()
        waitForText("深色模式")
    }

    /** The VIP entry of the mine tab runs the global payment action. */
    private fun openPayment() {
        compose.onNode(hasText("会员") and hasClickAction()).performClick()
        waitForText("终身会员")
    }

    @Test
    fun mineShowsTheStoredUserAndOpensSettingsAndContact() {
        val main = openMine()
        compose.onNodeWithText("Cook").assertExists()
        compose.onNodeWithText("普通用户").assertExists()
        openSettings()
        // Going back from settings returns to the mine tab, where the contact entry is.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("联系我们")
        compose.onNodeWithText("联系我们").performClick()
        waitForText("support@mail.example")
    }

    @Test
    fun mineUpdateCheckShowsTheNewerRelease() {
        val main = openMine()
        // Waits for the update check run at start so that it sees the old release; only the check
        // the button triggers then finds 2.3.0.
        idleUntil("the start's own check") { stub.server.requests("GET app") > 0 }
        store.appRelease = StubStore.AppRelease(version = "2.3.0", content = "更快的搜索", download = "")
        compose.onNodeWithText("检查更新").performScrollTo().performClick()
        main.onActivity { activity ->
            idleUntil("the new-version dialog") { screenTexts(activity).contains("发现新版本 v2.3.0") }
        }
    }

    @Test
    fun settingsStoreTheMealPlanCalendarMode() {
        openMine()
        openSettings()
        // A new user's plan shows a month; the choice is stored and the summary reads it back.
        compose.onNodeWithText("月视图").performClick()
        compose.onNodeWithText("周视图").performClick()
        // The month label vanishes once the stored choice is read back as week.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("月视图").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("周视图").assertExists()
    }

    @Test
    fun themeBrandIsVipOnlyAndThePromptLeadsToPayment() {
        openMine()
        openSettings()
        compose.onNodeWithText("主题").performClick()
        // A user without VIP gets the unlock prompt instead of the brand list, and its button
        // opens the payment screen.
        waitForText("解锁主题")
        compose.onNodeWithText("开通会员").performClick()
        waitForText("终身会员")
    }

    @Test
    fun aVipUserGetsTheThemeBrandList() {
        openMine(vipLifetime = true)
        openSettings()
        compose.onNodeWithText("主题").performClick()
        waitForText("蓝色")
        // A lifetime member is shown no unlock prompt at all.
        assertTrue(compose.onAllNodesWithText("解锁主题").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun editProfileFromTheHeaderRefusesABadNameAndStoresNameAndAvatar() {
        openMine()
        compose.onNodeWithText("Cook").performClick()
        waitForText("昵称")
        compose.onNodeWithText("Cook").performTextReplacement("A")
        compose.onNodeWithText("保存").performClick()
        // A one-letter name is refused on the device: an error icon appears and no edit request
        // reaches the stub.
        compose.onNodeWithContentDescription("Error").assertExists()
        assertEquals(0, stub.server.requests("POST user/edit"))

        compose.onNodeWithText("A").performTextReplacement("主厨_1")
        compose.onNodeWithText("保存").performClick()
        waitForText("已保存")
        // The accepted name is written to the stored user.
        assertEquals("主厨_1", user.name)

        // An avatar given as a link is stored with the next save.
        compose.onNodeWithContentDescription("add").performClick()
        compose.onNodeWithText("输入图片链接").performClick()
        compose.onNodeWithText("链接地址").performTextInput("https://img.example/cook.png")
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("保存").performClick()
        // Polled, because the avatar reaches the server only with that save.
        idleUntil("the avatar on the server") { user.avatar == "https://img.example/cook.png" }
    }

    @Test
    fun editProfileKeepsAnUnsavedNameWhenTheActivityIsRecreated() {
        val main = openMine()
        compose.onNodeWithText("Cook").performClick()
        waitForText("昵称")
        compose.onNodeWithText("Cook").performTextReplacement("主厨_2")
        // Recreating the activity must keep the typed but unsaved name, which the later save then
        // stores.
        main.recreate()
        waitForText("昵称")
        compose.onNodeWithText("保存").performClick()
        waitForText("已保存")
        assertEquals("主厨_2", user.name)
    }

    @Test
    fun deleteAccountAfterTwoConfirmationsRemovesTheUser() {
        val main = openMine()
        openSettings()
        compose.onNode(hasText("注销账号") and hasClickAction()).performScrollTo().performClick()
        compose.onNodeWithText("注销").performClick()
        waitForText("我已知悉风险，注销账号")
        compose.onNodeWithText("我已知悉风险，注销账号").performClick()
        compose.onNodeWithText("确定").performClick()
        // Deleting the account ends MainActivity; after that the store holds no user for the
        // passport.
        idleUntil("the activity to finish") { finished(main) }
        assertNull(store.userOfPassport("cook@example.com"))
    }

    @Test
    fun alipayGetsAnOrderOfTheCheckedPlanAndNothingMakesTheUserVip() {
        openMine()
        openPayment()
        compose.onNodeWithText("月度会员").performClick()
        // The buy button opens the payment choices; picking Alipay makes the stub create an order.
        compose.onNodeWithText("开通月度会员 ¥6").performClick()
        compose.onNodeWithText("支付宝").performClick()
        idleUntil("the order") { store.accountData.orders.isNotEmpty() }
        val order = store.accountData.orders.single()
        // The monthly plan gives level 1 at ¥6, and a created order alone leaves the user without
        // lifetime or dated VIP.
        assertEquals(1 to "¥6", order.level to order.price)
        assertFalse(user.vipLifetime || user.vipExpiry != null)
    }

    @Test
    fun paymentShowsThePlansAndAWrongCouponKeepsTheUserBasic() {
        openMine()
        openPayment()
        waitForText("菜谱数量")
        // The lifetime buy button leads to the choices that include the coupon entry, whose field
        // is then filled.
        compose.onNodeWithText("开通终身会员 ¥68").performClick()
        compose.onNodeWithText("优惠码").performClick()
        compose.onNodeWithText("优惠码").performTextInput("NOPE")
        compose.onNodeWithText("使用").performClick()
        waitForText("优惠码无效")
        // An unknown code makes no order and changes nothing for the user.
        assertTrue(store.accountData.orders.isEmpty())
        assertFalse(user.vipLifetime)
    }

    @Test
    fun aCouponGivesAnOrderAtItsPriceOnce() {
        // Seeds a coupon that sets the price of the order it produces to ¥34.
        store.accountData.coupons += AccountData.Coupon("HALF", "¥34")
        openMine()
        openPayment()
        compose.onNodeWithText("开通终身会员 ¥68").performClick()
        compose.onNodeWithText("优惠码").performClick()
        compose.onNodeWithText("优惠码").performTextInput("HALF")
        compose.onNodeWithText("使用").performClick()
        idleUntil("the order") { store.accountData.orders.isNotEmpty() }
        val order = store.accountData.orders.single()
        // The lifetime plan is level 3 here, and the order carries the coupon's price instead of
        // ¥68.
        assertEquals(3 to "¥34", order.level to order.price)
        // The coupon is marked used after giving its one order.
        assertTrue(store.accountData.coupons.single().used)
        assertFalse(user.vipLifetime)
    }

    @Test
    fun aLifetimeMemberHasNothingToPay() {
        openMine(vipLifetime = true)
        openPayment()
        // A lifetime member sees a disabled button in place of the purchase.
        compose.onNodeWithText("您已是终身会员").assertIsNotEnabled()
    }
}
