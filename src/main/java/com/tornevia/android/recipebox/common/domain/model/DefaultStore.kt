/*
 * Minimal store summary holding only its id, cover and name.
 */
package com.tornevia.android.recipebox.common.domain.model

data class DefaultStore(
    val id: Long,
    val cover: String,
    val name: String,
)
