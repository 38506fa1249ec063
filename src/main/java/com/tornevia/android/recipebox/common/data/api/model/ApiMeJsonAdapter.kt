/*
 * Reads and writes ApiMe as a JSON object of ten keys through Moshi. fromJson matches each name
 * against options by position, sends the value to one of four shared nullable adapters, and builds
 * ApiMe from whatever was found. toJson writes all ten keys back in the same order. Missing, null
 * and unknown keys never fail the parse.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiMeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMe>() {
  /**
   * The index of each key here is the number tested in fromJson; daily_target_energy is index 8
   * and fills tdee, so keys and branches must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
      "vip_expiry", "vip_lifetime", "token", "token_expiry", "shoppinglist_id",
      "daily_target_energy", "created")

  /**
   * This adapter is shared by id and shoppinglist_id, and the boxed Long type lets a JSON null
   * read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Used for all six string fields: name, avatar, vip_expiry, token, token_expiry and created.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * vip_lifetime is the only boolean, and a JSON null or a missing key leaves it null rather than
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "vipLifetime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tdee")

  override fun toString(): String = "GeneratedJsonAdapter(ApiMe)"

  override fun fromJson(reader: JsonReader): ApiMe {
    // Locals start null so that absent keys stay null, and a repeated key keeps its last value.
    var id: Long? = null
    var name: String? = null
    var avatar: String? = null
    var vipExpiry: String? = null
    var vipLifetime: Boolean? = null
    var token: String? = null
    var tokenExpiry: String? = null
    var shoppinglistId: Long? = null
    var tdee: Int? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options returns -1 and is left unconsumed, which is why that branch skips
      // the name before skipping the value.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        3 -> vipExpiry = nullableStringAdapter.fromJson(reader)
        4 -> vipLifetime = nullableBooleanAdapter.fromJson(reader)
        5 -> token = nullableStringAdapter.fromJson(reader)
        6 -> tokenExpiry = nullableStringAdapter.fromJson(reader)
        7 -> shoppinglistId = nullableLongAdapter.fromJson(reader)
        8 -> tdee = nullableIntAdapter.fromJson(reader)
        9 -> created = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so even an empty object produces an ApiMe with every property null.
    return ApiMe(
        id = id,
        name = name,
        avatar = avatar,
        vipExpiry = vipExpiry,
        vipLifetime = vipLifetime,
        token = token,
        tokenExpiry = tokenExpiry,
        shoppinglistId = shoppinglistId,
        tdee = tdee,
        created = created
    )
  }

  /**
   * A null ApiMe throws here; wrap the adapter with nullSafe() to accept one.
   */
  override fun toJson(writer: JsonWriter, value: ApiMe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, with tdee written as daily_target_energy, so
    // fromJson can read the output back unchanged.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("vip_expiry")
    nullableStringAdapter.toJson(writer, value.vipExpiry)
    writer.name("vip_lifetime")
    nullableBooleanAdapter.toJson(writer, value.vipLifetime)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("token_expiry")
    nullableStringAdapter.toJson(writer, value.tokenExpiry)
    writer.name("shoppinglist_id")
    nullableLongAdapter.toJson(writer, value.shoppinglistId)
    writer.name("daily_target_energy")
    nullableIntAdapter.toJson(writer, value.tdee)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
