/*
 * User actions on the link-parsing screen, each carrying the link: parse it or show a snackbar.
 */
package com.tornevia.android.recipebox.parselink.presentation

sealed class ParseLinkEvent{
    data class Parse(val link: String) : ParseLinkEvent()
    data class ShowSnackBar(val link: String) : ParseLinkEvent()
}
