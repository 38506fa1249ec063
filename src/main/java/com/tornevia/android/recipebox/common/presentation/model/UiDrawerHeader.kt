/*
 * Holds drawer header display values; every field has a default, so UiDrawerHeader() gives an
 * empty header.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiDrawerHeader(
        val id: Long = 0,
        val name: String = "",
        val avatar: String = "",
        val vipExpiry: String = "",
        val isVip: Boolean = false,
        val vipLifetime: Boolean = false,
)
