/*
 * Converts BatchInsertPantryItemsBody to and from a JSON object with keys items and sync,
 * delegating each value to an adapter taken from the Moshi instance at construction. Reading fills
 * nullable locals while scanning keys in any order, skips unknown keys, then requires both values
 * before building the body. Writing emits items then sync and rejects a null body.
 */
package com.tornevia.android.recipebox.common.data.api.body;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class BatchInsertPantryItemsBodyJsonAdapter extends JsonAdapter {
    /**
     * Key order matters: selectName returns 0 for items and 1 for sync, which the switch in
     * fromJson relies on.
     */
    public final JsonReader.Options options;
    public final JsonAdapter itemsAdapter;
    public final JsonAdapter syncAdapter;

    public BatchInsertPantryItemsBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("items", "sync");
        // The element type is passed so Moshi resolves an adapter for a List of
        // BatchUpdatePantryItem rather than a raw list.
        ParameterizedType itemsType = Types.newParameterizedType(List.class, BatchUpdatePantryItem.class);
        Set<Annotation> noAnnotations = Collections.emptySet();
        this.itemsAdapter = moshi.adapter(itemsType, noAnnotations, "items");
        this.syncAdapter = moshi.adapter(boolean.class, noAnnotations, "sync");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List items = null;
        // Boxed so null can mean the key was never seen, distinct from a read value of false.
        Boolean sync = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys: skipName then skipValue drops the whole pair, so extra fields in
                // the input are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    List itemsValue = (List) this.itemsAdapter.fromJson(reader);
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails after the loop with missingProperty.
                    if (itemsValue == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }

                    items = itemsValue;
                    break;
                case 1:
                    Boolean syncValue = (Boolean) this.syncAdapter.fromJson(reader);
                    if (syncValue == null) {
                        throw Util.unexpectedNull("sync", "sync", reader);
                    }

                    sync = syncValue;
            }
        }

        reader.endObject();
        // Checked in this order, so input lacking both keys reports items; a key that appears
        // twice keeps the last value read.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader);
        } else if (sync == null) {
            throw Util.missingProperty("sync", "sync", reader);
        } else {
            return new BatchInsertPantryItemsBody(items, sync);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BatchInsertPantryItemsBody body = (BatchInsertPantryItemsBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null body is not written; the message points to nullSafe(), which writes JSON null
        // instead.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("items");
            this.itemsAdapter.toJson(writer, body.items);
            writer.name("sync");
            this.syncAdapter.toJson(writer, Boolean.valueOf(body.sync));
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 48 is only the builder's initial capacity.
        StringBuilder builder = new StringBuilder(48);
        builder.append("GeneratedJsonAdapter(").append("BatchInsertPantryItemsBody").append(')');
        return builder.toString();
    }
}
