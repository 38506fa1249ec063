/*
 * Immutable tag record with identifiers, a name and an integer count.
 */
package com.tornevia.android.recipebox.common.domain.model

data class CommonTag(
    val id: Long,
    val uid: Long,
    val resourceId: Long,
    val name: String,
    val count: Int
)
