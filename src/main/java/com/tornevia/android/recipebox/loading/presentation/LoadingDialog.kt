/*
 * Dialog fragment that shows the dialog_loading layout in a Material alert dialog that has no
 * title or buttons.
 */
package com.tornevia.android.recipebox.loading.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R

class LoadingDialog : DialogFragment() {
    /**
     * Throws when the fragment has no host activity, because the builder needs an activity
     * context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = activity?.let {
        MaterialAlertDialogBuilder(it)
            .setView(R.layout.dialog_loading)
            .create()
    } ?: throw IllegalStateException("Activity cannot be null")
}
