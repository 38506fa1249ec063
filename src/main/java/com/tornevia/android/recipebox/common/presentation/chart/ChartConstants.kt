/*
 * Holds a shared palette of six colours, each parsed once from a hex string on first access.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import android.graphics.Color

object ChartConstants {
    /**
     * The lazy delegate runs Color.parseColor only on first read and reuses that list afterwards.
     */
    val defaultColors by lazy {
        listOf(
            Color.parseColor("#516b91"),
            Color.parseColor("#59c4e6"),
            Color.parseColor("#edafda"),
            Color.parseColor("#93b7e3"),
            Color.parseColor("#a5e7f0"),
            Color.parseColor("#cbb0e3"),
        )
    }
}
