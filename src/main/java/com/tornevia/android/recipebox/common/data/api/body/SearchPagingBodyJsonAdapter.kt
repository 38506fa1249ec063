/*
 * Converts SearchPagingBody to and from a JSON object keyed query, filter_me, page, limit and
 * sort, using shared String, Boolean and Int adapters. fromJson reads the keys in any order into
 * nullable locals and notes in a bit mask whether sort appeared. It then builds the object either
 * with the plain constructor or with a cached reflective constructor that lets sort take its
 * declared default. toJson always writes all five keys in one fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPagingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchPagingBody>() {
    /**
     * selectName returns the index in this list, so the when branches in fromJson depend on query
     * being 0 and sort being 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "filter_me", "page",
            "limit", "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "filterMe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    @Volatile
    private var constructorRef: Constructor<SearchPagingBody>? = null

    override fun toString(): String {
        // The capacity is the exact length: 21 for the prefix, 16 for the class name and 1 for the
        // closing parenthesis.
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(").append("SearchPagingBody").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): SearchPagingBody? {
        var query: String? = null
        var filterMe: Boolean? = null
        var page: Int? = null
        var limit: Int? = null
        var sort: String? = null
        // All bits start set; only bit 4, for sort as the fifth parameter, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key throws at once, and a repeated key just
                    // overwrites the earlier value.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "query", reader)
                }
                1 -> {
                    filterMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterMe", "filter_me", reader)
                }
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                            reader)
                }
                3 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                }
                4 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                            "sort", reader)
                    // 0xffffffef is -1 with bit 4 (0x10) cleared, which marks sort as supplied.
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means sort was read, so the plain constructor can be used; the cast of sort
        // holds because its branch only assigns non-null values.
        if (mask == 0xffffffef.toInt()) {
            // All parameters except the defaulted parameters are provided, so we can use the
            // constructor (which is lower overhead).
            return SearchPagingBody(
                    query = query ?: throw Util.missingProperty("query", "query", reader),
                    filterMe = filterMe ?: throw Util.missingProperty("filterMe", "filter_me",
                            reader),
                    page = page ?: throw Util.missingProperty("page", "page", reader),
                    limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                    sort = sort as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchPagingBody> = this.constructorRef ?:
                    SearchPagingBody::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 4 is still set, so the defaults constructor ignores the null sort passed here
            // and uses the declared default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    query ?: throw Util.missingProperty("query", "query", reader),
                    filterMe ?: throw Util.missingProperty("filterMe", "filter_me", reader),
                    page ?: throw Util.missingProperty("page", "page", reader),
                    limit ?: throw Util.missingProperty("limit", "limit", reader),
                    sort,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchPagingBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Sort is always written, so output read back by fromJson takes the plain constructor
        // path.
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("filter_me")
        booleanAdapter.toJson(writer, value.filterMe)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }
}
