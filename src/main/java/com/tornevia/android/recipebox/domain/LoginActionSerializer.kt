/*
 * Lets a DataStore keep the LoginAction protobuf message: reads parse the stored bytes, writes
 * emit the message's binary form, and the empty default instance stands in when no data has been
 * stored yet.
 */
package com.tornevia.android.recipebox.domain

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.recipebox.LoginAction
import java.io.InputStream
import java.io.OutputStream

object LoginActionSerializer: Serializer<LoginAction> {

    override val defaultValue: LoginAction = LoginAction.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LoginAction {
        try {
            return LoginAction.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Converting the protobuf error to CorruptionException tells DataStore the file is
            // unreadable, so its corruption handling applies rather than an unrelated parse
            // exception.
            throw CorruptionException("Cannot read proto loginReason.", exception)

        }
    }

    override suspend fun writeTo(t: LoginAction, output: OutputStream) = t.writeTo(output)
}
