/*
 * Converts ApiUploadedImage to and from a JSON object whose only known key is url, which is
 * required. Reading skips any other key and fails if url is null or missing; writing emits url
 * alone.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiUploadedImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUploadedImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * Declared non-nullable, but a JSON null still comes back as null, which fromJson then turns
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "url")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiUploadedImage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"url": null}, throws here rather than waiting for the
                // missing-property check.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this with url still null means the key never appeared, as with {}, so
        // construction throws a missing-property error.
        return ApiUploadedImage(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ApiUploadedImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiUploadedImage").append(')')
    }
}
