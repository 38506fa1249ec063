/*
 * Exposes the KeyModule class-name string as a Dagger factory. get() and provide() both delegate
 * to KeyModule.provide() and apply Dagger's not-null check to the result. create() hands back one
 * shared instance.
 */
package com.tornevia.android.recipebox.login.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized once, on the first create() call, so every caller receives the
  // same factory object.
  private static final class InstanceHolder {
    private static final LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
