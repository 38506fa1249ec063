/*
 * Signals that an API entity lacks a required field; the message names it.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

class MappingException(message: String) : Exception(message)
