/*
 * Represents one food as an immutable record: identity, name, avatar, alias, source, a quantity
 * with its unit, and a set of nutrient values.
 */
package com.tornevia.android.recipebox.common.domain.model.food

/**
 * Every nutrient field is a String, so callers must parse it before doing any arithmetic; only
 * quantity is numeric.
 */
data class Food(
    val id: Long,
    val name: String,
    val avatar: String,
    val alias: String,
    val source: String,
    val quantity: Int,
    val unit: String,
    val energy: String,
    val protein: String,
    val carbohydrate: String,
    val fat: String,
    val df: String,
    val sugar: String,
    val satFat: String,
    val traFat: String,
    val chol: String,
    val ca: String,
    val cu: String,
    val fe: String,
    val mg: String,
    val mn: String,
    val p: String,
    val k: String,
    val na: String,
    val zn: String,
    val vc: String,
)
