/*
 * Immutable login request body holding one non-null code string, with equality and hash taken from
 * that string alone.
 */
package com.tornevia.android.recipebox.common.data.api.body;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class WechatLoginBody {
    public final String code;

    public WechatLoginBody(String code) {
        // Rejecting null here lets hashCode and equals use code without their own null checks.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WechatLoginBody(code=");
        builder.append(this.code).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WechatLoginBody)) {
            return false;
        } else {
            WechatLoginBody body = (WechatLoginBody) other;
            return Intrinsics.areEqual(this.code, body.code);
        }
    }
}
