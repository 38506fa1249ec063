/*
 * Generic envelope every RecipeService call decodes, pairing a server message with the typed
 * payload.
 */
package com.tornevia.android.recipebox.network

class ResponseData<T>(val message: String = "", val data: T)
