/*
 * Registers LoginFragmentViewModel in two Dagger modules. KeyModule adds the view model's fully
 * qualified class name to a string set. BindsModule puts the view model into a ViewModel map under
 * that same string key.
 */
package com.tornevia.android.recipebox.login.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFragmentViewModel_HiltModules {
  private LoginFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the KeyModule string so that the set and the map name the
     * same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel")
    public abstract ViewModel binds(LoginFragmentViewModel vm);
  }
}
