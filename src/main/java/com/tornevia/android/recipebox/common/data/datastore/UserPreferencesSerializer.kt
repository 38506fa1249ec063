/*
 * Tells DataStore how to turn the UserPreferences protobuf into bytes and back.
 */
package com.tornevia.android.recipebox.common.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.recipebox.UserPreferences
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class UserPreferencesSerializer @Inject constructor() :Serializer<UserPreferences> {

    /**
     * DataStore returns this empty instance while no preferences file has been written yet.
     */
    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException marks the file as corrupt for DataStore. A
            // configured corruption handler can then replace it, instead of the raw protobuf error
            // reaching readers.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        t.writeTo(output)
    }
}
