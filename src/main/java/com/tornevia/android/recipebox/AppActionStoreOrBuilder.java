/*
 * Lite message interface for AppActionStore; it adds no field getters.
 */
package com.tornevia.android.recipebox;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppActionStoreOrBuilder extends
    MessageLiteOrBuilder {
}
