package com.tornevia.android.recipebox.common.data.api.body;

import D7.A_2;
import D7.F_2;
import D7.k;
import D7.p_2;
import D7.s_2;

import E7.e_2;

import Z7.y_2;

import java.util.List;

import n8.j;

import p3.a_2;

public final class InsertFoodComboItemBodyJsonAdapter extends k {
    public final a_2 options;
    public final k comboIdAdapter;
    public final k itemsAdapter;

    public InsertFoodComboItemBodyJsonAdapter(A_2 moshi) {
        j.f("moshi", moshi);
        // JSON uses combo_id while the property is comboId, so reader, writer and error messages
        // must all keep that pairing.
        this.options = a_2.h("combo_id", "items");
        y_2 noAnnotations = y_2.a;
        this.comboIdAdapter = moshi.a(long.class, noAnnotations, "comboId");
        this.itemsAdapter = moshi.a(F_2.f(InsertMealPlanItemBody.class), noAnnotations, "items");
    }

    @Override
    public final Object a(p_2 reader) {
        j.f("reader", reader);
        reader.f();
        Long comboIdValue = null;
        List items = null;

        while (reader.u()) {
            switch (reader.T(this.options)) {
                case -1:
                    reader.Y();
                    reader.d0();
                    break;
                case 0:
                    // comboId is read boxed, so a missing key stays distinct from 0 until the
                    // checks after the loop.
                    Long readComboId = (Long) this.comboIdAdapter.a(reader);
                    // A null value for a present key throws, and a repeated key overwrites the
                    // earlier value.
                    if (readComboId == null) {
                        throw e_2.j("comboId", "combo_id", reader);
                    }

                    comboIdValue = readComboId;
                    break;
                case 1:
                    List readItems = (List) this.itemsAdapter.a(reader);
                    if (readItems == null) {
                        throw e_2.j("items", "items", reader);
                    }

                    items = readItems;
            }
        }

        reader.j();
        // comboId is checked before items, so when both are missing the error names combo_id.
        if (comboIdValue == null) {
            throw e_2.e("comboId", "combo_id", reader);
        } else {
            long comboId = comboIdValue.longValue();
            if (items == null) {
                throw e_2.e("items", "items", reader);
            } else {
                return new InsertFoodComboItemBody(comboId, items);
            }
        }
    }

    @Override
    public final void c(s_2 writer, Object value) {
        InsertFoodComboItemBody body = (InsertFoodComboItemBody) value;
        j.f("writer", writer);
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            writer.q("combo_id");
            // The value is boxed here because the adapter takes an Object.
            this.comboIdAdapter.c(writer, Long.valueOf(body.comboId));
            writer.q("items");
            this.itemsAdapter.c(writer, body.items);
            writer.i();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(45);
        builder.append("GeneratedJsonAdapter(").append("InsertFoodComboItemBody").append(')');
        return builder.toString();
    }
}
