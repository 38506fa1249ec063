/*
 * Serves as a base bottom-sheet fragment whose sheet opens fully expanded instead of at its peek
 * height. Subclasses inherit this simply by extending it.
 */
package com.tornevia.android.recipebox.ui.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.R

open class ExpandedBottomSheetDialog : BottomSheetDialogFragment() {

    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Waits for the show event, because the sheet container view only exists once the dialog
        // is shown.
        dialog.setOnShowListener {
            // Looks up the Material library's private container id, hence the lint suppression; !!
            // throws if the container is absent.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }
}
