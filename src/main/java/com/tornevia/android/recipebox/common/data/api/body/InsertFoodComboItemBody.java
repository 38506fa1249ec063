/*
 * Immutable request body carrying a combo id and a list of meal plan item bodies, compared and
 * hashed by both fields.
 */
package com.tornevia.android.recipebox.common.data.api.body;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class InsertFoodComboItemBody {
    public final long comboId;
    public final List<InsertMealPlanItemBody> items;

    public InsertFoodComboItemBody(long comboId, List<InsertMealPlanItemBody> items) {
        this.comboId = comboId;
        this.items = items;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InsertFoodComboItemBody(comboId=");
        builder.append(this.comboId).append(", items=").append(this.items).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; for example comboId 5 with an
        // empty items list (hash 1) gives 5 * 31 + 1 = 156.
        int result = Long.hashCode(this.comboId);
        return result * 31 + this.items.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsertFoodComboItemBody)) {
            return false;
        } else {
            InsertFoodComboItemBody body = (InsertFoodComboItemBody) other;
            // The primitive id comparison runs first, so the list comparison is skipped when ids
            // differ.
            if (this.comboId != body.comboId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.items, body.items);
            }
        }
    }
}
