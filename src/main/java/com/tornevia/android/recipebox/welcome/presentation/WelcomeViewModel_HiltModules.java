/*
 * Registers WelcomeViewModel under its fully qualified class name in two Dagger modules: KeyModule
 * adds that name to a string set, BindsModule maps it to the view model.
 */
package com.tornevia.android.recipebox.welcome.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }
}
