/*
 * Id-and-name request body; lacking annotations, Gson keys its JSON by the property names.
 */
package com.tornevia.android.recipebox.network.request

data class CollectionRequest(
    val id:Long,
    val name:String
)
