package com.tornevia.android.recipebox.mealplanitemselector

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowExitPromptOnClick(
    private val showExitPrompt: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Only ever sets the flag true; repeated clicks leave it true.
     */
    override fun invoke() {
        showExitPrompt.value = true
    }
}
