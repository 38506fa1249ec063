/*
 * Converts ApiFoodComboItem to and from a JSON object with snake_case keys. The constructor builds
 * the key table once and asks Moshi for one adapter per boxed field type, each shared by all
 * fields of that type. fromJson looks each key up in the table, dispatches on its position to the
 * matching type adapter, and builds the item once the object closes. toJson writes all thirteen
 * keys in a fixed order. No key is required, so a missing key leaves its field null.
 */
package com.tornevia.android.recipebox.common.data.api.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.StringBuilders;

/**
 * Raw JsonAdapter, so fromJson returns Object and toJson takes Object; the casts below are what
 * tie it to ApiFoodComboItem.
 */
public final class ApiFoodComboItemJsonAdapter extends JsonAdapter {
    /**
     * The key order here fixes the indices that selectName returns, and the switch in fromJson
     * relies on them; inserting a key shifts every case after it.
     */
    public final JsonReader.Options options;
    /**
     * Shared by id, combo_id, uid, item_id and store_id.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Shared by item_type and price.
     */
    public final JsonAdapter integerAdapter;
    public final JsonAdapter nullableDoubleAdapter;

    @Override
    public String toString() {
        // 38 is the character count of the label.
        return StringBuilders.build(38, "GeneratedJsonAdapter(ApiFoodComboItem)");
    }

    public ApiFoodComboItemJsonAdapter(Moshi moshi) {
        super();
        // item_avatar at index 4 feeds itemCover, so the JSON key and the field name differ.
        this.options = JsonReader.Options.of("id", "combo_id", "uid", "item_id", "item_avatar", "item_name", "item_type", "store_id", "price", "quantity", "unit", "tag", "created");
        Class<Long> longType = Long.class;
        // EmptySet means no qualifier annotations, and the same Long adapter is reused for every
        // Long field.
        this.longAdapter = moshi.adapter(longType, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "itemCover");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "itemType");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "quantity");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // beginObject throws if the next token is not an object, so a JSON array or null here
        // raises an error instead of returning null.
        reader.beginObject();
        // Every local starts null, so a key absent from the JSON reaches the constructor as null.
        Long id = null;
        Long comboId = null;
        Long uid = null;
        Long itemId = null;
        String itemCover = null;
        String itemName = null;
        Integer itemType = null;
        Long storeId = null;
        Integer price = null;
        Double quantity = null;
        String unit = null;
        String tag = null;
        String created = null;

        // A key that appears twice is read both times, and the later value wins.
        while(reader.hasNext()) {
            // selectName returns the key's position in options, e.g. "price" gives 8, or -1 for a
            // key that is not listed.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    // Unknown key: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Moshi's built-in adapters for boxed types accept a JSON null and yield null
                    // here rather than an error.
                    id = (Long)this.longAdapter.fromJson(reader);
                    break;
                case 1:
                    comboId = (Long)this.longAdapter.fromJson(reader);
                    break;
                case 2:
                    uid = (Long)this.longAdapter.fromJson(reader);
                    break;
                case 3:
                    itemId = (Long)this.longAdapter.fromJson(reader);
                    break;
                case 4:
                    itemCover = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    itemName = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    itemType = (Integer)this.integerAdapter.fromJson(reader);
                    break;
                case 7:
                    storeId = (Long)this.longAdapter.fromJson(reader);
                    break;
                case 8:
                    // A fractional price such as 12.5 makes the Integer adapter throw, while the
                    // same number under quantity is accepted.
                    price = (Integer)this.integerAdapter.fromJson(reader);
                    break;
                case 9:
                    quantity = (Double)this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 10:
                    unit = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    tag = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    created = (String)this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        // endObject consumes the closing brace, which leaves the reader past this object for any
        // enclosing array or object.
        reader.endObject();
        return new ApiFoodComboItem(id, comboId, uid, itemId, itemCover, itemName, itemType, storeId, price, quantity, unit, tag, created);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast happens before the null check, so a value of another type throws
        // ClassCastException instead.
        ApiFoodComboItem item = (ApiFoodComboItem) value;
        if (item == null) {
            // Null is refused here; wrapping this adapter with nullSafe() makes the wrapper write
            // JSON null instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Every key is named even when its field is null; the writer's serialize-nulls setting
            // decides whether that key and its null stay in the output.
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, item.id);
            writer.name("combo_id");
            this.longAdapter.toJson(writer, item.comboId);
            writer.name("uid");
            this.longAdapter.toJson(writer, item.uid);
            writer.name("item_id");
            this.longAdapter.toJson(writer, item.itemId);
            // Written back as item_avatar, so reading and then writing keeps the same key.
            writer.name("item_avatar");
            this.stringAdapter.toJson(writer, item.itemCover);
            writer.name("item_name");
            this.stringAdapter.toJson(writer, item.itemName);
            writer.name("item_type");
            this.integerAdapter.toJson(writer, item.itemType);
            writer.name("store_id");
            this.longAdapter.toJson(writer, item.storeId);
            writer.name("price");
            this.integerAdapter.toJson(writer, item.price);
            writer.name("quantity");
            this.nullableDoubleAdapter.toJson(writer, item.quantity);
            writer.name("unit");
            this.stringAdapter.toJson(writer, item.unit);
            writer.name("tag");
            this.stringAdapter.toJson(writer, item.tag);
            writer.name("created");
            this.stringAdapter.toJson(writer, item.created);
            writer.endObject();
        }
    }
}
