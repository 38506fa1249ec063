/*
 * Help dialog for the pantry screen, showing a bundled HTML asset under a fixed title.
 */
package com.tornevia.android.recipebox.pantry.presentation

import com.tornevia.android.recipebox.helper.HelperDialog

class PantryHelper: HelperDialog() {
    override val fileSrc = "file:///android_asset/pantry_helper.html"
    override val title = "冰箱"
}
