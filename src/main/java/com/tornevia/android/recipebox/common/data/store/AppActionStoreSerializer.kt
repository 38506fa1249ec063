/*
 * Converts AppActionStore protobuf messages to and from the bytes DataStore keeps on disk;
 * DataStore calls readFrom on load and writeTo on save, and uses the empty default instance when
 * no file exists.
 */
package com.tornevia.android.recipebox.common.data.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.recipebox.AppActionStore
import java.io.InputStream
import java.io.OutputStream

object AppActionStoreSerializer : Serializer<AppActionStore> {
    override val defaultValue: AppActionStore = AppActionStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppActionStore {
        try {
            return AppActionStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // DataStore treats CorruptionException as an unreadable file, and DataStoreKt sets no
            // corruption handler, so this read fails.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: AppActionStore, output: OutputStream) {
        t.writeTo(output)
    }
}
