/*
 * Supplies the KeyModule class-name string as a Dagger factory, and create always returns one
 * shared instance.
 */
package com.tornevia.android.recipebox.login.presentation.verifyaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so the single instance is created lazily, and
    // JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyAccountFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
