/*
 * Reads and writes SavedRecipesBody JSON, tracking which defaulted fields (query, sort) appeared
 * so that absent ones keep the data class defaults. When both appear, the constructor is called
 * directly. Otherwise a Kotlin synthetic defaults constructor is looked up by reflection, cached,
 * and invoked with a bit mask. page and limit are required on either path.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SavedRecipesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SavedRecipesBody>() {
  /**
   * Positions 0–3 here match both the when branches in fromJson and the parameter positions that
   * the mask bits refer to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "page", "limit", "sort")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<SavedRecipesBody>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SavedRecipesBody").append(')') }

  public override fun fromJson(reader: JsonReader): SavedRecipesBody {
    var query: String? = null
    var page: Int? = null
    var limit: Int? = null
    var sort: String? = null
    // Starts with every bit set. A set bit tells the defaults constructor to use the default for
    // that parameter position, so reading query clears bit 0 and reading sort clears bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        3 -> {
          sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff6 means bits 0 and 3 are both cleared, so the casts below cannot fail. For example,
    // JSON with only page and limit leaves mask0 at -1 and takes the reflective path, giving query
    // = "" and sort = "".
    if (mask0 == 0xfffffff6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SavedRecipesBody(
          query = query as String,
          page = page ?: throw Util.missingProperty("page", "page", reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          sort = sort as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SavedRecipesBody> = this.constructorRef ?:
          SavedRecipesBody::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Int::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. page and limit are still
      // checked here because they have no defaults.
      return localConstructor.newInstance(
          query,
          page ?: throw Util.missingProperty("page", "page", reader),
          limit ?: throw Util.missingProperty("limit", "limit", reader),
          sort,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SavedRecipesBody?) {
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
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
