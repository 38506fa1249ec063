/*
 * Exposes the KeyModule string as a Factory. Both get and the static provide return the
 * TopicSquareViewModel class name, checked for null on the way out.
 */
package com.tornevia.android.recipebox.topicsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance, built on first use of the holder and returned by every create call.
   */
  private static final class InstanceHolder {
    private static final TopicSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
