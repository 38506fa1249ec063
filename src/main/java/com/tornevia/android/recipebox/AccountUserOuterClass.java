/*
 * Offers an extension-registration hook whose empty body leaves any given registry unchanged.
 */
package com.tornevia.android.recipebox;

import com.google.protobuf.ExtensionRegistryLite;

public final class AccountUserOuterClass {
    private AccountUserOuterClass() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
