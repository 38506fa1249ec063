/*
 * Holds one store's display data with a default for every field. When no value is passed, created
 * takes the current instant, and tags hold full CommonTag objects.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

data class Store(
    val id: Long = 0,
    val uid: Long = 0,
    val cover: String = "",
    val name: String = "",
    val address: String = "",
    val phone: String = "",
    val rating: Float = 0f,
    val remark: String = "",
    val logCount: Int = 0,
    val amount: Double = 0.0,
    val created: Instant = Instant.now(),
    val isOwner: Boolean = false,
    val tags: List<CommonTag> = emptyList(),
)
