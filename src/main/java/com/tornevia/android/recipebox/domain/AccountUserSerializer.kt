/*
 * Lets a DataStore keep the AccountUser protobuf message on disk: readFrom parses the stored
 * bytes, writeTo writes the message's binary form, and defaultValue is the empty default instance
 * that DataStore uses when nothing has been stored yet.
 */
package com.tornevia.android.recipebox.domain

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.recipebox.AccountUser
import java.io.InputStream
import java.io.OutputStream

object AccountUserSerializer : Serializer<AccountUser> {
    override val defaultValue: AccountUser = AccountUser.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AccountUser {
        try {
            return AccountUser.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException marks the stored data as corrupted
            // for DataStore, which can then apply a corruption handler if one is configured
            // instead of failing with a raw protobuf error.
            throw CorruptionException("Cannot read proto accountUser.", exception)
        }
    }

    override suspend fun writeTo(t: AccountUser, output: OutputStream) = t.writeTo(output)
}
