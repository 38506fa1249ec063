/*
 * Wraps the RegisterFragmentViewModel key string in a Dagger Factory. Both get() and provide()
 * return KeyModule.provide() after Dagger's not-null check. create() always returns a single
 * shared instance.
 */
package com.tornevia.android.recipebox.login.presentation.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers building INSTANCE until create() first touches it. Class
  // initialization then makes it a single object.
  private static final class InstanceHolder {
    private static final RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
