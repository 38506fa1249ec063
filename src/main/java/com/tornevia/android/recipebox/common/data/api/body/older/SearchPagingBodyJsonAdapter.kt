/*
 * Reads and writes SearchPagingBody as a JSON object with the keys query, page and limit. fromJson
 * scans the object in any key order and holds each value in a nullable local. It builds the body
 * only once the object is closed, so a missing key fails with a missing-property error after the
 * whole object has been consumed. toJson writes the three keys in a fixed order. Both directions
 * go through the same string and int delegate adapters, which are fetched from the Moshi instance
 * once, in the constructor.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchPagingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPagingBody>() {
    /**
     * selectName returns a key's index in this list: 0 query, 1 page, 2 limit. Reordering the list
     * means reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "page", "limit")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "query")
    /**
     * This one adapter serves both page and limit, even though it is requested under the name
     * page.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "page")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SearchPagingBody").append(')') }

    override fun fromJson(reader: JsonReader): SearchPagingBody {
        var query: String? = null
        var page: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value. An explicit JSON null for a known key
            // throws at once rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName consumes the whole unknown value, nested
                    // objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order. For example, {"query":"egg","page":2}
        // gets past the loop and throws here for limit, and an object lacking both query and page
        // reports query.
        return SearchPagingBody(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchPagingBody?) {
        // Null is refused, so this adapter never emits a bare JSON null; nullable positions need
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
