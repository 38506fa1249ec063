/*
 * Adds ResetPasswordFragmentViewModel to Dagger multibindings. KeyModule puts its fully qualified
 * class name into a string set. BindsModule binds the view model into a ViewModel map keyed by
 * that same name.
 */
package com.tornevia.android.recipebox.login.presentation.resetpwd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordFragmentViewModel_HiltModules {
  private ResetPasswordFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must match the KeyModule string character for character, or the set
     * entry and the map entry would refer to different keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel")
    public abstract ViewModel binds(ResetPasswordFragmentViewModel vm);
  }
}
