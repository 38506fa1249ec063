package com.tornevia.android.recipebox.start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.recipebox.common.data.di.ApiModule
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.stubserver.StubServer
import com.tornevia.android.recipebox.welcome.WelcomeActivity
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the stand-in server for one test and points the app's base URL at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer().start()
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun after() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY)
        server.stop()
    }
}

/** Launches the app as the launcher does and logs in on the login screen it opens (agreeing to the privacy policy). */
fun ComposeTestRule.logIn(passport: String, password: String) {
    ActivityScenario.launch<WelcomeActivity>(launcherIntent())
    ActivityScenario.launch<LoginActivity>(nextStarted())
    onNodeWithText("同意").performClick()
    onNodeWithText("账号").performTextInput(passport)
    onNodeWithText("密码").performTextInput(password)
    onNodeWithText("提交").performClick()
}

/** The launcher intent, resolved through the manifest as the system does. */
fun launcherIntent(): Intent {
    val context = ApplicationProvider.getApplicationContext<Context>()
    return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
}

/** Runs the main looper until [condition] holds; the app's requests run on other threads. */
fun idleUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The next activity the app starts, once it has started one (an activity may finish right after). */
fun nextStarted(): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    idleUntil("the app to start an activity") { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** The next start of [activity], past the other activities started before it (a screen may redirect twice). */
fun nextStarted(activity: Class<out Activity>): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    var found: Intent? = null
    idleUntil("the app to start ${activity.simpleName}") {
        found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
        found != null
    }
    return found!!
}

/** Whether the scenario's activity has finished (or is already gone). */
fun finished(scenario: ActivityScenario<*>): Boolean {
    var finishing = true
    runCatching { scenario.onActivity { finishing = it.isFinishing } }
    return finishing
}

/** The texts on screen: the activity's window and the dialogs shown over it, views and Compose alike. */
fun screenTexts(activity: Activity): List<String> {
    val roots = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
    return roots.flatMap { viewTexts(it) }
}

private fun viewTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun semanticsTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
        node.children.flatMap { semanticsTexts(it) }
