/*
 * Enumerates two energy units, CAL and KJ; DataHelper.coverKJ2Cal turns KJ values into CAL.
 */
package com.tornevia.android.recipebox.common

enum class EnergyUnit {
    CAL,
    KJ
}
