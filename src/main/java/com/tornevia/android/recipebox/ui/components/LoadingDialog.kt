/*
 * Shows a non-dismissable progress dialog from dialog_loading; each show builds a new AlertDialog,
 * and dismiss closes only the most recent one.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.tornevia.android.recipebox.R

class LoadingDialog(val context: Context) {
    private var dialog: AlertDialog? = null

    fun show(cancel: Boolean = false) {
        val builder = AlertDialog.Builder(context)
        builder.setView(R.layout.dialog_loading)
        builder.setCancelable(false)
        dialog = builder.create()
        // This overrides the builder's setCancelable(false), so the cancel argument decides
        // whether the user can close it.
        dialog?.setCancelable(cancel)
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
