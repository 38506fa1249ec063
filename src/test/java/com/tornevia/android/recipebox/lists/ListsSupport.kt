package com.tornevia.android.recipebox.lists

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick

/** Lets Compose run its frames until [text] is on screen. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(15_000) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

/** Lets Compose run its frames until no dialog (a loading box, a prompt) is open. */
fun ComposeTestRule.waitForNoDialog() = waitUntil(15_000) { onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

/** Clicks the button without text (a floating button, an icon) on the screen or dialog titled [title]. */
fun ComposeTestRule.clickButton(title: String, substring: Boolean = false, pick: (List<SemanticsNode>) -> SemanticsNode) {
    val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config } and
        hasAnyAncestor(hasAnyDescendant(hasText(title, substring = substring)))
    // The screen may still be coming in (its title, the bar): wait until the pick finds its button.
    var id = -1
    waitUntil(15_000) { runCatching { pick(onAllNodes(button).fetchSemanticsNodes()).id }.onSuccess { id = it }.isSuccess }
    onNode(button and SemanticsMatcher("node $id") { it.id == id }).performClick()
}
