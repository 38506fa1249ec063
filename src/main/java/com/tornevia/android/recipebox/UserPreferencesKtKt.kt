/*
 * Builds UserPreferences messages by wrapping a builder in the Dsl, running the caller's block on
 * it, then calling _build.
 */
package com.tornevia.android.recipebox

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 */
@kotlin.jvm.JvmName("-initializeuserPreferences")
inline fun userPreferences(block: com.tornevia.android.recipebox.UserPreferencesKt.Dsl.() -> kotlin.Unit): com.tornevia.android.recipebox.UserPreferences =
  com.tornevia.android.recipebox.UserPreferencesKt.Dsl._create(com.tornevia.android.recipebox.UserPreferences.newBuilder())
    .apply { block() }
    ._build()

/**
 * Starts from this message's toBuilder, so fields the block leaves alone keep their current
 * values.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.tornevia.android.recipebox.UserPreferences.copy(block: com.tornevia.android.recipebox.UserPreferencesKt.Dsl.() -> kotlin.Unit): com.tornevia.android.recipebox.UserPreferences =
  com.tornevia.android.recipebox.UserPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
