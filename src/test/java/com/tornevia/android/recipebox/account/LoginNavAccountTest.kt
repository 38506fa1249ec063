/*
 * Drives the login screen's account flows under Robolectric against a stub server, whose store the
 * tests both seed and inspect. Each test reaches LoginActivity as the launcher would, through
 * WelcomeActivity. It then fills forms through Compose queries by visible text and checks the
 * server's request counts, kept verification codes and stored users. Codes are read straight from
 * the stub's store, so a test can type the right code or pick one that is sure to differ.
 */
package com.tornevia.android.recipebox.account

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.start.idleUntil
import com.tornevia.android.recipebox.start.launcherIntent
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.start.screenTexts
import com.tornevia.android.recipebox.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screens of login_nav (LoginActivity): register, reset password, contact. */
@RunWith(RobolectricTestRunner::class)
class LoginNavAccountTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * An empty rule, since each test launches its activities itself through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val store get() = stub.server.store

    /** The login screen as the launcher opens it for a logged-out user, the privacy policy agreed. */
    private fun openLogin(): ActivityScenario<LoginActivity> {
        ActivityScenario.launch<WelcomeActivity>(launcherIntent())
        // Robolectric does not start the next activity by itself, so the login screen is launched
        // from the intent the welcome screen started.
        val login = ActivityScenario.launch<LoginActivity>(nextStarted(LoginActivity::class.java))
        compose.onNodeWithText("同意").performClick()
        return login
    }

    /**
     * Polls for up to 15 seconds until some node shows exactly this text; waitUntil throws if that
     * never happens.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the snackbar with [text] to go (it covers the bottom of the form). */
    private fun waitForSnackbarGone(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Types the passport and has the server send a code of [type] to it; returns the code it kept. */
    private fun sendCode(passport: String, type: Int): String? {
        compose.onNodeWithText("账号").performTextInput(passport)
        compose.onNodeWithText("发送验证码").performClick()
        // Waits until the stub has received the send request, then for Compose to settle, so the
        // reply is handled before the store is read.
        idleUntil("POST sendcode") { stub.server.requests("POST sendcode") > 0 }
        compose.waitForIdle()
        // Null when the server refused to send, as for an existing account on register or an
        // unknown one on reset.
        return store.accountData.codeOf(passport, type)
    }

    private fun openRegister() {
        openLogin()
        compose.onNodeWithText("立即注册").performClick()
        waitForText("注册账号")
    }

    @Test
    fun registerWithTheSentCodeStoresTheUserAndSignsItIn() {
        openRegister()
        val code = sendCode("new@example.com", 1)!!
        compose.onNodeWithText("验证码").performTextInput(code)
        compose.onNodeWithText("密码").performTextInput("secret1")
        // Ticks the first toggleable node, the consent box; without it the submit is refused, as
        // registerNeedsTheConsentBeforeAnyRequest shows.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNode(hasText("注册") and hasClickAction()).performScrollTo().performClick()
        // Registration ends by starting MainActivity, which this picks up; the store then holds
        // the password that was typed.
        nextStarted(MainActivity::class.java)
        assertEquals("secret1", store.userOfPassport("new@example.com")!!.password)
    }

    @Test
    fun registerRefusesAnAccountThatExistsAndAWrongCode() {
        store.addUser("cook@example.com", "secret1")
        openRegister()
        assertNull(sendCode("cook@example.com", 1))
        waitForText("账号已存在")
        waitForSnackbarGone("账号已存在")

        // The passport field is found by the text it now holds. The code is then sent by hand and
        // polled from the store instead of going through sendCode.
        compose.onNodeWithText("cook@example.com").performTextReplacement("new@example.com")
        compose.onNodeWithText("发送验证码").performClick()
        idleUntil("the code") { store.accountData.codeOf("new@example.com", 1) != null }
        val code = store.accountData.codeOf("new@example.com", 1)!!
        // Types a code that is sure to be wrong: a stored 000000 gets 111111, and any other code
        // gets 000000.
        compose.onNodeWithText("验证码").performTextInput(if (code == "000000") "111111" else "000000")
        compose.onNodeWithText("密码").performTextInput("secret1")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNode(hasText("注册") and hasClickAction()).performScrollTo().performClick()
        waitForText("验证码错误")
        // A wrong code leaves no user behind for the new passport.
        assertNull(store.userOfPassport("new@example.com"))
    }

    @Test
    fun registerNeedsTheConsentBeforeAnyRequest() {
        openRegister()
        compose.onNodeWithText("账号").performTextInput("new@example.com")
        compose.onNodeWithText("验证码").performTextInput("123456")
        compose.onNodeWithText("密码").performTextInput("secret1")
        // The keyboard's Done submits even though the button is disabled.
        compose.onNodeWithText("密码").performImeAction()
        waitForText("请先阅读并同意隐私政策和用户协议")
        // The consent check runs on the device, so the stub never sees a register request.
        assertEquals(0, stub.server.requests("POST register"))
    }

    @Test
    fun resetPasswordWithTheSentCodeSetsTheNewPassword() {
        val user = store.addUser("cook@example.com", "secret1")
        openLogin()
        compose.onNodeWithText("忘记密码?").performClick()
        waitForText("重置密码")
        // Type 2 is the code kind these reset tests use, where the register tests pass 1.
        val code = sendCode("cook@example.com", 2)!!
        compose.onNodeWithText("验证码").performTextInput(code)
        compose.onNodeWithText("新密码").performTextInput("better22")
        compose.onNodeWithText("确认密码").performTextInput("better22")
        compose.onNodeWithText("提交").performScrollTo().performClick()
        // After the reset the app moves on to MainActivity, and the stored user object itself then
        // carries the new password.
        nextStarted(MainActivity::class.java)
        assertEquals("better22", user.password)
    }

    @Test
    fun resetPasswordRefusesAnUnknownAccountAMismatchAndAWrongCode() {
        val user = store.addUser("cook@example.com", "secret1")
        openLogin()
        compose.onNodeWithText("忘记密码?").performClick()
        waitForText("重置密码")
        assertNull(sendCode("nobody@example.com", 2))
        waitForText("账号不存在")
        waitForSnackbarGone("账号不存在")

        compose.onNodeWithText("nobody@example.com").performTextReplacement("cook@example.com")
        compose.onNodeWithText("发送验证码").performClick()
        idleUntil("the code") { store.accountData.codeOf("cook@example.com", 2) != null }
        val code = store.accountData.codeOf("cook@example.com", 2)!!
        compose.onNodeWithText("验证码").performTextInput(if (code == "000000") "111111" else "000000")
        compose.onNodeWithText("新密码").performTextInput("better22")
        // The confirmation lacks the final 2, so the two passwords differ and the form refuses
        // before any reset request.
        compose.onNodeWithText("确认密码").performTextInput("better2")
        compose.onNodeWithText("确认密码").performImeAction()
        waitForText("密码不一致")
        assertEquals(0, stub.server.requests("POST resetpwd"))

        // Appending 2 makes the confirmation better22, equal to the new password, so only the
        // wrong code can now stop the reset.
        compose.onNodeWithText("确认密码").performTextInput("2")
        compose.onNodeWithText("提交").performScrollTo().performClick()
        waitForText("验证码错误")
        // The refused reset leaves the old password in place.
        assertEquals("secret1", user.password)
    }

    @Test
    fun contactCopiesTheSupportAddress() {
        val login = openLogin()
        compose.onNodeWithText("剧本杀?").performClick()
        waitForText("support@mail.example")
        // Several copy buttons are shown; the first copies the support address, which the
        // clipboard then holds.
        compose.onAllNodesWithText("复制").onFirst().performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        // The confirmation is looked for among the activity's screen texts and polled, rather than
        // found through the Compose rule.
        login.onActivity { activity ->
            idleUntil("the snackbar") { screenTexts(activity).contains("邮箱地址已复制到剪贴板") }
        }
    }
}
