/*
 * Declares no extensions, so registerAllExtensions leaves any registry passed to it unchanged.
 */
package com.tornevia.android.recipebox;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserPreferencesOuterClass {
  private UserPreferencesOuterClass() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
