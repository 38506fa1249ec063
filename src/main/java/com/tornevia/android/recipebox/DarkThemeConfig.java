/*
 * Declares no extensions, so registerAllExtensions leaves the given registry unchanged.
 */
package com.tornevia.android.recipebox;

import com.google.protobuf.ExtensionRegistryLite;

public final class DarkThemeConfig {
  private DarkThemeConfig() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
