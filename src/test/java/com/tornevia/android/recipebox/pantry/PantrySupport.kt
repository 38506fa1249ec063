package com.tornevia.android.recipebox.pantry

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.main.MainActivity
import com.tornevia.android.recipebox.start.StubServerRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.start.launcherIntent
import com.tornevia.android.recipebox.start.nextStarted
import com.tornevia.android.recipebox.welcome.WelcomeActivity
import com.tornevia.android.recipebox.stubserver.StubStore

/**
 * Adds the user on the stand-in server, logs in through the login screen as the launcher starts it, and opens the
 * main screen; the welcome and login screens are closed, so only the main screen's windows are on screen.
 */
fun ComposeTestRule.mainOf(stub: StubServerRule): Pair<ActivityScenario<MainActivity>, StubStore.User> {
    val user = stub.server.store.addUser("cook@example.com", "secret1", name = "Cook")
    val welcome = ActivityScenario.launch<WelcomeActivity>(launcherIntent())
    val login = ActivityScenario.launch<LoginActivity>(nextStarted())
    onNodeWithText("同意").performClick()
    onNodeWithText("账号").performTextInput("cook@example.com")
    onNodeWithText("密码").performTextInput("secret1")
    onNodeWithText("提交").performClick()
    val main = ActivityScenario.launch<MainActivity>(nextStarted(MainActivity::class.java))
    login.close()
    welcome.close()
    return main to user
}

/** Lets Compose run its frames until [text] is on screen [count] times (0: until it is gone). */
fun ComposeTestRule.waitForText(text: String, count: Int = 1) = try {
    waitUntil(15_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().size.let { if (count == 0) it == 0 else it >= count } }
} catch (e: ComposeTimeoutException) {
    // What the screen shows instead, for the failure's message.
    val texts = onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
    throw AssertionError("\"$text\" x$count not on screen; it shows $texts", e)
}

/** A button with an icon and no text (the screens give their icon buttons no description). */
private val iconButton = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

/** Clicks the icon button on the row that shows [text] (a card's action button). */
fun ComposeTestRule.clickIconBeside(text: String) {
    val row = onAllNodes(hasText(text))[0].fetchSemanticsNode().boundsInRoot
    val index = onAllNodes(iconButton).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }
    check(index >= 0) { "no icon button beside $text" }
    onAllNodes(iconButton)[index].performClick()
}

/** Clicks the lowest icon button of the screen (its floating action button). */
fun ComposeTestRule.clickLowestIcon() {
    val nodes = onAllNodes(iconButton).fetchSemanticsNodes()
    onAllNodes(iconButton)[nodes.indices.maxBy { nodes[it].boundsInRoot.bottom }].performClick()
}
