/*
 * Wraps KeyModule's class-name string in a Dagger Factory. get() and the static provide() both
 * call KeyModule.provide(), and checkNotNullFromProvides throws on a null result.
 */
package com.tornevia.android.recipebox.parselink.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParseLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParseLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first loads this holder, and the JVM performs that
   * initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ParseLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParseLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
