package com.tornevia.android.recipebox.common.data.api.body;

import D7.A_2;
import D7.F_2;
import D7.k;
import D7.p_2;
import D7.s_2;

import E7.c_2;
import E7.e_2;

import Z7.y_2;

import java.util.List;

import n8.j;

import p3.a_2;

public final class BatchInsertPantryItemsBodyJsonAdapter extends k {
    public final a_2 options;
    public final k itemsAdapter;
    public final k syncAdapter;

    public BatchInsertPantryItemsBodyJsonAdapter(A_2 moshi) {
        j.f("moshi", moshi);
        // The key order here fixes the switch indices below: 0 is items and 1 is sync.
        this.options = a_2.h("items", "sync");
        c_2 itemsType = F_2.f(BatchUpdatePantryItem.class);
        y_2 noAnnotations = y_2.a;
        this.itemsAdapter = moshi.a(itemsType, noAnnotations, "items");
        this.syncAdapter = moshi.a(boolean.class, noAnnotations, "sync");
    }

    @Override
    public final Object a(p_2 reader) {
        j.f("reader", reader);
        reader.f();
        List items = null;
        Boolean sync = null;

        while (reader.u()) {
            switch (reader.T(this.options)) {
                case -1:
                    // Index -1 leaves both locals unchanged, so such a key neither sets nor clears
                    // a field.
                    reader.Y();
                    reader.d0();
                    break;
                case 0:
                    List itemsValue = (List) this.itemsAdapter.a(reader);
                    // A present key with a null value throws here, and a later duplicate key
                    // overwrites an earlier value.
                    if (itemsValue == null) {
                        throw e_2.j("items", "items", reader);
                    }

                    items = itemsValue;
                    break;
                case 1:
                    Boolean syncValue = (Boolean) this.syncAdapter.a(reader);
                    if (syncValue == null) {
                        throw e_2.j("sync", "sync", reader);
                    }

                    sync = syncValue;
            }
        }

        reader.j();
        // A key that never appeared leaves its local null and throws after the object is closed;
        // items is checked before sync.
        if (items == null) {
            throw e_2.e("items", "items", reader);
        } else if (sync == null) {
            throw e_2.e("sync", "sync", reader);
        } else {
            return new BatchInsertPantryItemsBody(items, sync);
        }
    }

    @Override
    public final void c(s_2 writer, Object value) {
        BatchInsertPantryItemsBody body = (BatchInsertPantryItemsBody) value;
        j.f("writer", writer);
        // A null body is refused rather than written as a JSON null.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            // Both keys are always written, items first, under the same names the reader matches.
            writer.q("items");
            this.itemsAdapter.c(writer, body.items);
            writer.q("sync");
            this.syncAdapter.c(writer, Boolean.valueOf(body.sync));
            writer.i();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(48);
        builder.append("GeneratedJsonAdapter(").append("BatchInsertPantryItemsBody").append(')');
        return builder.toString();
    }
}
