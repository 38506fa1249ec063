/*
 * Reads and writes ApiErrorResponse as a JSON object with a single required "error" string. Both
 * an explicit null and an absent key are rejected, and any other keys are skipped.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ApiErrorResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("error")
	
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"error")
	
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')')
	}
	
	override fun fromJson(reader: JsonReader): ApiErrorResponse {
		var error: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit "error": null throws at once instead of being stored.
					error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
							reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If no "error" key appeared, this throws, so {} fails while {"error":"x","code":1} gives
		// error "x".
		return ApiErrorResponse(error = error ?: throw Util.missingProperty("error", "error", reader))
	}
	
	override fun toJson(writer: JsonWriter, value: ApiErrorResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("error")
		stringAdapter.toJson(writer, value.error)
		writer.endObject()
	}
}
