/*
 * Serves as a dialog fragment base whose only change is to apply the FullScreenDialog style.
 */
package com.tornevia.android.recipebox.ui.components

import androidx.fragment.app.DialogFragment
import com.tornevia.android.recipebox.R

open class FullScreenDialog : DialogFragment() {
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
