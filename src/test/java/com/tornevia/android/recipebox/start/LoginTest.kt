/*
 * Covers the login flow from the launcher. openLogin launches WelcomeActivity with the launcher
 * intent, checks that the intent it started targets LoginActivity, and launches that intent.
 * agreeAndType accepts the privacy prompt and fills the fields, after which each test asserts on
 * the next started activity, on whether the activity finished, on texts on screen, or on the
 * StubServer's request count.
 */
package com.tornevia.android.recipebox.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1 of the start: logged out, the welcome screen opens login, and logging in opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Launches the app as the launcher does and follows the welcome screen to the login screen. */
    private fun openLogin(): ActivityScenario<LoginActivity> {
        // With no login stored, the welcome screen should lead to login.
        ActivityScenario.launch<WelcomeActivity>(launcherIntent())
        val next = nextStarted()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Robolectric only records the started intent, so the test launches it itself.
        return ActivityScenario.launch(next)
    }

    private fun agreeAndType(passport: String, password: String) {
        // The prompt is accepted before the fields are reached.
        compose.onNodeWithText("同意").performClick()
        compose.onNodeWithText("账号").performTextInput(passport)
        // An empty password is not typed at all, so the field stays empty.
        if (password.isNotEmpty()) compose.onNodeWithText("密码").performTextInput(password)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithTextCount(text) > 0 }

    /**
     * This counts all nodes with the text, which waitForText needs since onNodeWithText would fail
     * while there are none.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test
    fun loggedOutWelcomeOpensLoginAndLoginOpensMain() {
        stub.server.store.addUser("cook@example.com", "secret1", name = "Cook")
        val login = openLogin()
        agreeAndType("cook@example.com", "secret1")
        compose.onNodeWithText("提交").performClick()
        // A correct login starts MainActivity and finishes the login screen.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(finished(login))
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        stub.server.store.addUser("cook@example.com", "secret1")
        openLogin()
        agreeAndType("cook@example.com", "wrong")
        compose.onNodeWithText("提交").performClick()
        // The error text comes from the server's answer to the wrong password.
        waitForText("密码错误")
    }

    @Test
    fun emptyPasswordIsRefusedWithoutARequest() {
        stub.server.store.addUser("cook@example.com", "secret1")
        openLogin()
        agreeAndType("cook@example.com", "")
        // The keyboard's Done submits even though the button is disabled.
        compose.onNodeWithText("密码").performImeAction()
        waitForText("请输入密码")
        // The server saw no login request, so the empty password was stopped on the screen.
        assertEquals(0, stub.server.requests("POST login"))
    }

    @Test
    fun disagreeingWithThePrivacyPolicyLeavesTheApp() {
        val login = openLogin()
        // Declining the prompt finishes the login screen.
        compose.onNodeWithText("不同意").performClick()
        assertTrue(finished(login))
    }
}
