/*
 * Base dialog fragment whose getTheme override gives subclasses the FullScreenDialog style unless
 * they override it again.
 */
package com.tornevia.android.recipebox.common.presentation

import androidx.fragment.app.DialogFragment
import com.tornevia.android.recipebox.R

abstract class FullScreenDialog : DialogFragment() {
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
