/*
 * Successful link-parsing outcomes; a parse reports its result as a Long id.
 */
package com.tornevia.android.recipebox.parselink.presentation

sealed class ActionSuccess {
    data class Parse(val id: Long) : ActionSuccess()
}
