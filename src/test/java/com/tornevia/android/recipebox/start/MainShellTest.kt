/*
 * Covers the main shell after login. loggedInWelcomeTarget logs in through the login screen,
 * relaunches WelcomeActivity with the launcher intent, and returns the intent that WelcomeActivity
 * started, which the tests launch as MainActivity. From there, the tests check the drawer header
 * against GET me, the bottom bar, the logout dialog and its effect on the next launch, the
 * new-version dialog, and the download receivers. Dialogs are found through ShadowDialog and
 * waited for with idleUntil.
 */
package com.tornevia.android.recipebox.start

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.main.MainEvent
import com.tornevia.android.recipebox.stubserver.StubStore
import com.tornevia.android.recipebox.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 2-4 of the start: the main shell for a logged-in user, logout from the drawer, the update check. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is set by loggedInWelcomeTarget, so tests can change the server-side user after logging
     * in.
     */
    private lateinit var user: StubStore.User

    /** Logs in through the login screen, then launches the app again as the launcher does. */
    private fun loggedInWelcomeTarget(): Intent {
        user = stub.server.store.addUser("cook@example.com", "secret1", name = "Cook")
        compose.logIn("cook@example.com", "secret1")
        // LoginActivity opens the main screen once the token is stored.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        ActivityScenario.launch<WelcomeActivity>(launcherIntent())
        return nextStarted()
    }

    /**
     * Waits until the latest dialog is a showing AlertDialog. If the latest dialog is of another
     * kind, it keeps waiting until the timeout.
     */
    private fun latestAlertDialog(what: String): AlertDialog {
        idleUntil(what) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun loggedInWelcomeOpensMainWithTabsAndTheDrawerHeaderFromMe() {
        val main = loggedInWelcomeTarget()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Changed on the server after login: the header shows what GET me answers now.
        user.name = "Head Cook"
        user.vipLifetime = true
        ActivityScenario.launch<MainActivity>(main).onActivity { activity ->
            val header = activity.requireViewById<com.google.android.material.navigation.NavigationView>(R.id.drawer_nav_view).getHeaderView(0)
            idleUntil("the drawer header from GET me") {
                header.requireViewById<TextView>(R.id.text_title).text == "Head Cook"
            }
            // The lifetime-VIP flag shows as this subtitle.
            assertEquals("终身会员", header.requireViewById<TextView>(R.id.text_subtitle).text)
            val bottomNav = activity.requireViewById<BottomNavigationView>(R.id.bottom_nav)
            // The bottom navigation has five tabs.
            assertEquals(5, bottomNav.menu.size())
            assertTrue(bottomNav.isVisible)
            activity.findNavController(R.id.nav_host_fragment).navigate(MainGraphDirections.actionToRecipe(1L))
            // The recipe screen is not a tab, so the bottom bar hides on it.
            idleUntil("the bottom bar to hide off the tabs") { !bottomNav.isVisible }
        }
    }

    @Test
    fun userIsNotVipUnlessTheServerSaysSo() {
        val main = loggedInWelcomeTarget()
        ActivityScenario.launch<MainActivity>(main).onActivity { activity ->
            val header = activity.requireViewById<com.google.android.material.navigation.NavigationView>(R.id.drawer_nav_view).getHeaderView(0)
            idleUntil("the drawer header") { header.requireViewById<TextView>(R.id.text_title).text == "Cook" }
            // With the VIP fields left at their defaults in the store, the subtitle shows the
            // non-member text.
            assertEquals("普通用户", header.requireViewById<TextView>(R.id.text_subtitle).text)
        }
    }

    @Test
    fun drawerLogoutAsksThenClearsTheTokenAndOpensLogin() {
        val main = loggedInWelcomeTarget()
        ActivityScenario.launch<MainActivity>(main).onActivity { activity ->
            val header = activity.requireViewById<com.google.android.material.navigation.NavigationView>(R.id.drawer_nav_view).getHeaderView(0)
            header.requireViewById<android.view.View>(R.id.button_logout).performClick()
            // The logout button asks first instead of logging out at once.
            val asked = latestAlertDialog("the logout dialog")
            // Another state coming in stacks no second dialog, and one cancelled with back stays closed.
            activity.vm.handleEvent(MainEvent.ShowSnackbar(UiSnackbarState("已同步")))
            idleUntil("the snackbar") { screenTexts(activity).contains("已同步") }
            // The snackbar came while the dialog was open, and still only one dialog shows.
            assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
            asked.cancel()
            activity.vm.handleEvent(MainEvent.ShowSnackbar(UiSnackbarState("再次同步")))
            idleUntil("the second snackbar") { screenTexts(activity).contains("再次同步") }
            // After the dialog is cancelled with back, a new state does not reopen it.
            assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
            header.requireViewById<android.view.View>(R.id.button_logout).performClick()
            // A second click must open a new dialog object, not bring back the cancelled one.
            idleUntil("the logout dialog again") { ShadowDialog.getLatestDialog() !== asked }
            val dialog = latestAlertDialog("the logout dialog")
            assertTrue(screenTexts(activity).contains("确定要退出当前账号吗？"))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Confirming starts LoginActivity.
            nextStarted(LoginActivity::class.java)
        }
        // The token is gone: the launcher now leads to login again.
        ActivityScenario.launch<WelcomeActivity>(launcherIntent())
        // The next launch leads to login, so logging out cleared the stored token.
        nextStarted(LoginActivity::class.java)
    }

    @Test
    fun newerAppVersionShowsTheDialogAndABlankUrlTheSnackbar() {
        // The release is newer and has an empty download address, so confirming the dialog should
        // lead to the snackbar.
        stub.server.store.appRelease = StubStore.AppRelease(version = "2.3.0", content = "更快的搜索", download = "")
        val main = loggedInWelcomeTarget()
        ActivityScenario.launch<MainActivity>(main).onActivity { activity ->
            val dialog = latestAlertDialog("the new-version dialog")
            val texts = screenTexts(activity)
            // The dialog title shows the release version with a v prefix, and its body shows the
            // release content.
            assertTrue(texts.toString(), texts.containsAll(listOf("发现新版本 v2.3.0", "更快的搜索")))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil("the blank-URL snackbar") {
                screenTexts(activity).contains("安装包地址不可用，无法下载，可前往官网下载")
            }
        }
    }

    @Test
    fun eachDownloadOfTheNewVersionKeepsOneReceiverWhichGoesWithTheActivity() {
        // A non-blank download address, so confirming the dialog starts a download and registers a
        // receiver.
        stub.server.store.appRelease = StubStore.AppRelease(version = "2.3.0", content = "更快的搜索", download = "http://localhost/app.apk")
        val main = ActivityScenario.launch<MainActivity>(loggedInWelcomeTarget())
        // Counts only this activity's DownloadApkBroadcast among the receivers registered on the
        // application.
        val receivers = {
            shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.broadcastReceiver is MainActivity.DownloadApkBroadcast }
        }
        main.onActivity { activity ->
            val first = latestAlertDialog("the new-version dialog")
            first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil("the first download") { receivers() == 1 }
            // Runs the update check again on the same activity to get a second dialog.
            activity.checkAppUpgrade(false)
            idleUntil("the new-version dialog again") { ShadowDialog.getLatestDialog() !== first }
            val second = latestAlertDialog("the new-version dialog")
            second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The dialog closes once its button's handler (the download) has run.
            idleUntil("the second download") { !second.isShowing }
            // After the second download there is still one receiver, not two.
            assertEquals(1, receivers())
        }
        main.close()
        // Closing the activity also unregisters its receiver.
        assertEquals(0, receivers())
    }

    @Test
    fun currentAppVersionShowsNoDialog() {
        // The store's appRelease is left as StubStore sets it.
        val main = loggedInWelcomeTarget()
        ActivityScenario.launch<MainActivity>(main).onActivity { activity ->
            idleUntil("GET app") { stub.server.requests("GET app") > 0 }
            val answered = System.currentTimeMillis() + 500
            // Keeps idling for 500 ms, so the answer has time to arrive and be handled before the
            // check.
            idleUntil("the answer to GET app") { System.currentTimeMillis() > answered }
            // No new-version dialog is showing.
            assertFalse((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true)
        }
    }
}
