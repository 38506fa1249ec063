/*
 * Registers LoginViewModel for Hilt's view-model lookup. BindsModule maps its class name to the
 * instance in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.tornevia.android.recipebox.login;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key equals the string KeyModule.provide returns, so both entries name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.login.LoginViewModel";
    }
  }
}
