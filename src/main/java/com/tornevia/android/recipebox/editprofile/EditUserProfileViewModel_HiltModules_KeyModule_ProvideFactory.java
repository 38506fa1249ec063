/*
 * Supplies EditUserProfileViewModel's key string to Dagger through one shared factory instance,
 * delegating to KeyModule.provide() with a null check.
 */
package com.tornevia.android.recipebox.editprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EditUserProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
