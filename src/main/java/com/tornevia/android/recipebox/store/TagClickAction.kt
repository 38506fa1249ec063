/*
 * Binds a tag to a callback as a no-argument action that passes that tag.
 */
package com.tornevia.android.recipebox.store

private class TagClickAction(
    private val onClickTag: (String) -> Unit,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        onClickTag(tag)
    }
}
