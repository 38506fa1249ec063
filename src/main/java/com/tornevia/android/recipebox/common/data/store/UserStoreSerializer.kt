/*
 * Converts UserStore protobuf messages to and from DataStore's on-disk bytes, and uses the empty
 * default instance until a file has been written.
 */
package com.tornevia.android.recipebox.common.data.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.recipebox.UserStore
import java.io.InputStream
import java.io.OutputStream

object UserStoreSerializer: Serializer<UserStore> {
    override val defaultValue: UserStore = UserStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserStore {
        try {
            return UserStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping malformed bytes in CorruptionException makes DataStore report the file as
            // corrupt; with no handler set in DataStoreKt, the read fails.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserStore, output: OutputStream) {
        t.writeTo(output)
    }
}
