/*
 * View state for the BMR form, holding the selected gender, which is male by default.
 */
package com.tornevia.android.recipebox.tdee.presentation

import com.tornevia.android.recipebox.common.Gender

data class BMRViewState(
    val gender: Gender = Gender.MALE
)
