/*
 * Callbacks for controller events; firstPageIsDone and goToGuidePage default to doing nothing.
 */
package com.tornevia.android.recipebox.ui

interface ControllerListener {
    fun showLoginPage()
    fun doRetry()
    fun firstPageIsDone() {}
    fun goToGuidePage(url: String) {}
}
