/*
 * Registers LoginActivityViewModel for Hilt's view-model lookup. BindsModule maps its class name
 * to the instance in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.tornevia.android.recipebox.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginActivityViewModel_HiltModules {
  private LoginActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key equals the string KeyModule.provide returns, so the map entry and the set entry
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.LoginActivityViewModel")
    public abstract ViewModel binds(LoginActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.login.LoginActivityViewModel";
    }
  }
}
