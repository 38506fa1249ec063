/*
 * Converts QueryAndPagingBody to and from a JSON object with the keys "query", "page", "limit" and
 * "sort". When reading, it collects each known key into a nullable local and skips unknown keys.
 * It then builds the object through one of two constructor paths, depending on whether "sort" was
 * read. A reflective constructor is looked up once and cached in constructorRef so later reads
 * reuse it. Writing always emits all four keys in a fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [QueryAndPagingBody]; "sort" may be absent and then falls back to its default value.
 **/
class QueryAndPagingBodyJsonAdapter(moshi: Moshi): JsonAdapter<QueryAndPagingBody>() {


    /**
     * The index of each name here must match the when branches in fromJson: 0 is query, 1 is page,
     * 2 is limit and 3 is sort.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "page", "limit", "sort")

    /**
     * This one adapter reads and writes both "query" and "sort".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,emptySet(),"query")
    /**
     * This one adapter reads and writes both "page" and "limit".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,emptySet(),"page")
    @Volatile
    private var constructorRef: Constructor<QueryAndPagingBody>? = null

    override fun fromJson(reader: JsonReader): QueryAndPagingBody {
        reader.beginObject()
        var query: String? = null
        var page: Int? = null
        var limit: Int? = null
        var sort: String? = null
        // Every bit starts set, so each parameter counts as "use the default" until its value is
        // read.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for any name not
            // listed.
            when (reader.selectName(options)) {
                0 ->
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                1 ->
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                2 ->
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    // "sort" is the fourth constructor parameter, so clear bit 3 of the defaults mask.
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reading "sort" turns mask0 from -1 into 0xFFFFFFF7, which equals 0x8.inv(). In that case
        // every value is known, so the plain constructor is used, and sort cannot be null because
        // the bit is cleared only after a non-null read.
        return if (mask0 == 0x8.inv()) {
            QueryAndPagingBody(
                query ?: throw Util.missingProperty("query", "query", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                sort as String
            )
        } else {
            // The declared constructor takes the four values, then an int bitmask and a marker
            // argument, and applies the default for each parameter whose bit is set.
            val constructorRef = constructorRef ?: QueryAndPagingBody::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // sort is null here and mask0 is still -1, so the constructor fills in the default for
            // sort; a missing query, page or limit still throws.
            constructorRef.newInstance(
                query ?: throw Util.missingProperty("query", "query", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                sort,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QueryAndPagingBody?) {
        // A null value throws here, so writing a null needs the adapter wrapped with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }

    /**
     * This fixed label is what the adapter shows when printed, such as in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(QueryAndPagingBody)"
    }
}
