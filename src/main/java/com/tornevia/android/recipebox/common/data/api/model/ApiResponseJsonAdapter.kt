/*
 * Reads and writes ApiResponse for one concrete payload type, given as the single entry of types.
 * fromJson collects message and data and records in a bit mask whether message was present. If it
 * was, the public constructor runs directly. Otherwise the synthetic default-argument constructor
 * is looked up by reflection, cached, and called with the mask so that message takes its empty
 * default. toJson always writes both keys.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Generated JSON adapter for [ApiResponse].
 */
public class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<ApiResponse<T>>() {
    init {
        // Moshi passes one Type per type parameter; ApiResponse has only T, so any other count is
        // rejected here, before types[0] is read.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("message", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
                "message")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ApiResponse<T>>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ApiResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiResponse<T> {
        var message: String? = null
        var data: T? = null
        // Bit 0 starts set, meaning message still needs its default. For example, when message is
        // present, -1 and 0xfffffffe gives 0xfffffffe (-2), which takes the direct-constructor
        // branch.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        // A JSON null for message is rejected, while an absent key falls back to
                        // the empty default.
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ApiResponse<T>(
                message = message as String,
                data = data as T,
            )
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val constructor: Constructor<ApiResponse<T>> = this.constructorRef
                    ?: (ApiResponse::class.java.getDeclaredConstructor(String::class.java, Object::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiResponse<T>>).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the default-constructor marker parameter.
            val result = constructor.newInstance(
                message,
                data,
                mask0,
                null,
            )
            result as ApiResponse<T>
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
