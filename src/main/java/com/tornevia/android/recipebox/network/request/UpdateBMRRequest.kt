/*
 * Carries bmr and tdee as whole-number integers in one request body.
 */
package com.tornevia.android.recipebox.network.request

data class UpdateBMRRequest(
    val bmr: Int,
    val tdee: Int,
)
