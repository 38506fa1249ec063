/*
 * Registers LoginViewModel with Hilt through two Dagger modules: KeyModule adds the class name to
 * a string set, and BindsModule maps that name to the ViewModel.
 */
package com.tornevia.android.recipebox.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly, since both entries are matched by this name.
      return "com.tornevia.android.recipebox.login.presentation.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.presentation.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
