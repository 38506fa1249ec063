package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

/**
 * Rating is stored in tenths: rating 45 gives ratingNumber 4.5.
 */
data class RecipeMark(
    val id: Long,
    val uid: Long,
    val recipeId: Long,
    val rating: Int,
    val created: Instant
) {
    /**
     * transform Int to Double as rating
     */
    val ratingNumber get() = rating.toDouble() / 10
}
