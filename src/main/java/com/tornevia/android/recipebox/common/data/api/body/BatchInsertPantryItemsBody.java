/*
 * Immutable request body pairing a list of pantry items with a sync flag, compared and hashed by
 * both fields and read and written as JSON by its matching adapter.
 */
package com.tornevia.android.recipebox.common.data.api.body;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class BatchInsertPantryItemsBody {
    public final List<BatchUpdatePantryItem> items;
    public final boolean sync;

    public BatchInsertPantryItemsBody(List items, boolean sync) {
        this.items = items;
        this.sync = sync;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BatchInsertPantryItemsBody(items=");
        builder.append(this.items).append(", sync=").append(this.sync).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 plus the Boolean hash; for example an empty list (hash 1) with
        // sync true gives 31 + 1231 = 1262, and with sync false 31 + 1237 = 1268.
        int result = this.items.hashCode() * 31;
        return result + (Boolean.hashCode(this.sync));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatchInsertPantryItemsBody)) {
            return false;
        } else {
            BatchInsertPantryItemsBody body = (BatchInsertPantryItemsBody) other;
            if (!Intrinsics.areEqual(this.items, body.items)) {
                return false;
            } else {
                return this.sync == body.sync;
            }
        }
    }
}
