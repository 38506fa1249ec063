/*
 * Pairs a regular plan with a checked flag that can be changed in place.
 */
package com.tornevia.android.recipebox.ui.regularlist

import com.tornevia.android.recipebox.data.model.RegularPlan

data class CheckRegularPlan(val plan: RegularPlan, var isChecked: Boolean)
