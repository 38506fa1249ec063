/*
 * Base DialogFragment whose subclasses use the FullScreenDialog style unless they override
 * getTheme themselves.
 */
package com.tornevia.android.recipebox.common.ui

import androidx.fragment.app.DialogFragment
import com.tornevia.android.recipebox.R

abstract class FullScreenDialog : DialogFragment() {
    override fun getTheme() = R.style.FullScreenDialog
}
