/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
