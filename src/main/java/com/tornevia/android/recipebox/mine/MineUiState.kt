/*
 * Holds the avatar, titles, VIP text and version details shown for the current user, with defaults
 * usable before data arrives.
 */
package com.tornevia.android.recipebox.mine

data class MineUiState(
    val userAvatar: String = "",
    val title: String = "",
    val subtitle: String = "",
    val vipDesc: String = "",
    val hasNewVersion: Boolean = false,
    val version: String = "V2.2.2"
)
