/*
 * Reads and writes IdsBody as a JSON object whose "ids" key holds an array, handing the array
 * itself to a Moshi list adapter. Unknown keys are skipped, and a null or missing "ids" fails the
 * read.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")
    /**
     * Uses the boxed Long type because a parameterized List type needs an object type argument;
     * Moshi resolves this to a collection adapter for the array.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "ids",
        )

    override fun toString(): String = "GeneratedJsonAdapter(IdsBody)"

    override fun fromJson(reader: JsonReader): IdsBody {
        var ids: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array passes and yields an empty list; only a missing key fails here.
        return IdsBody(ids = ids ?: throw Util.missingProperty("ids", "ids", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IdsBody?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
