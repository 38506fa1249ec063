/*
 * Dialog requests for the link-parsing screen; a snackbar carries its link.
 */
package com.tornevia.android.recipebox.parselink.presentation

sealed class ActionDialog{
    data class SnackBar(val link: String) : ActionDialog()
}
