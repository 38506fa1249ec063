/*
 * Reads and writes IdPagingBody as a JSON object with id, page, limit and sort keys. fromJson
 * collects each value into a nullable local, skips unknown keys and rejects explicit nulls. It
 * then builds the object in one of two ways. When "sort" was present, it calls the normal
 * constructor. When "sort" was absent, it calls Kotlin's default-argument constructor, found by
 * reflection and cached, so the declared default applies. toJson writes all four keys in a fixed
 * order, including an empty sort.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdPagingBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdPagingBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page", "limit", "sort")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sort")

    /**
     * Cached reflective handle to the default-argument constructor. It is volatile so a value
     * stored by one thread is visible to others; if two threads race, the lookup simply runs
     * twice.
     */
    @Volatile
    private var constructorRef: Constructor<IdPagingBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdPagingBody)"

    override fun fromJson(reader: JsonReader): IdPagingBody {
        var id: Long? = null
        var page: Int? = null
        var limit: Int? = null
        var sort: String? = null
        // Bit 3 is cleared once "sort" has been read; set bits select default values.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals -9 only when "sort" was read, so every parameter has a real value and no
        // reflection is needed. The sort!! cannot fail, because bit 3 is cleared only after a
        // non-null assignment.
        if (mask == 0xFFFFFFF7.toInt()) {
            return IdPagingBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                sort = sort!!,
            )
        }
        // Reached when "sort" was absent. For example, {"id":5,"page":1,"limit":20} leaves mask at
        // -1 and sort null, and the constructor with the trailing int mask and marker parameters
        // fills sort with its default.
        val localConstructorRef = this.constructorRef ?: IdPagingBody::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            limit ?: throw Util.missingProperty("limit", "limit", reader),
            sort,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdPagingBody?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
