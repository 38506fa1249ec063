/*
 * Serves the ResetPasswordFragmentViewModel key string through a Dagger Factory. get() and
 * provide() both call KeyModule.provide() and run Dagger's not-null check on the result. create()
 * returns one shared factory.
 */
package com.tornevia.android.recipebox.login.presentation.resetpwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when this holder class first initializes, which happens on the first
  // create() call and only once.
  private static final class InstanceHolder {
    private static final ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
