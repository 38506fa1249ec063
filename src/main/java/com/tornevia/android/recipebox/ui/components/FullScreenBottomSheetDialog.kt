/*
 * Serves as a base bottom-sheet fragment that fills the screen below the status bar. The status
 * bar height is read when the dialog is created. When the dialog shows, the sheet is resized to
 * that height and forced open with no collapsed step.
 */
package com.tornevia.android.recipebox.ui.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.R

open class FullScreenBottomSheetDialog : BottomSheetDialogFragment() {

    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Looks up the platform's status bar height dimension by name.
        val defaultStatusBarHeight =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = resources.getDimensionPixelSize(defaultStatusBarHeight)
        dialog.setOnShowListener {
            val view = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            // Uses the whole display height minus the status bar, e.g. 2400 - 63 = 2337 pixels.
            val height = Resources.getSystem().displayMetrics.heightPixels - statusBarHeight
            // set height
            view.updateLayoutParams {
                this.height = height
            }
            BottomSheetBehavior.from(view).apply {
                // The peek height matches the full height, and with collapsing skipped, dragging
                // down hides the sheet rather than stopping halfway.
                peekHeight = height
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }

        return dialog
    }
}
