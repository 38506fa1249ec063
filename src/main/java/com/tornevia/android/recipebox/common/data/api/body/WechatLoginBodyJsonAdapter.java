package com.tornevia.android.recipebox.common.data.api.body;

import D7.A_2;
import D7.k;
import D7.p_2;
import D7.s_2;

import E7.e_2;

import Z7.y_2;

import n8.j;

import p3.a_2;

public final class WechatLoginBodyJsonAdapter extends k {
    public final a_2 options;
    public final k codeAdapter;

    public WechatLoginBodyJsonAdapter(A_2 moshi) {
        j.f("moshi", moshi);
        // The JSON key is capitalised as Code while the property is code, so reading and writing
        // must change together.
        this.options = a_2.h("Code");
        this.codeAdapter = moshi.a(String.class, y_2.a, "code");
    }

    @Override
    public final Object a(p_2 reader) {
        j.f("reader", reader);
        reader.f();
        String code = null;

        while (reader.u()) {
            switch (reader.T(this.options)) {
                case -1:
                    reader.Y();
                    reader.d0();
                    break;
                case 0:
                    String codeValue = (String) this.codeAdapter.a(reader);
                    // A present Code with a null value throws here, while a missing Code throws
                    // only after the loop.
                    if (codeValue == null) {
                        throw e_2.j("code", "Code", reader);
                    }

                    code = codeValue;
            }
        }

        reader.j();
        if (code == null) {
            throw e_2.e("code", "Code", reader);
        } else {
            return new WechatLoginBody(code);
        }
    }

    @Override
    public final void c(s_2 writer, Object value) {
        WechatLoginBody body = (WechatLoginBody) value;
        j.f("writer", writer);
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            // This writes the same key the reader matches, so output from c can be read back by a.
            writer.q("Code");
            this.codeAdapter.c(writer, body.code);
            writer.i();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(").append("WechatLoginBody").append(')');
        return builder.toString();
    }
}
