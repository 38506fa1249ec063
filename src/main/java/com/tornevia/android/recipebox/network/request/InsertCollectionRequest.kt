package com.tornevia.android.recipebox.network.request

/**
 * Body of POST collection: only the new collection's name is sent.
 */
data class InsertCollectionRequest(
    val name: String
)
