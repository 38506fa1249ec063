/*
 * Registers WelcomeViewModel with Dagger multibindings. BindsModule maps its fully qualified class
 * name to the view model in a ViewModel map, and KeyModule adds that same name to a string set.
 * The two strings must stay equal for the entries to match.
 */
package com.tornevia.android.recipebox.welcome;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.welcome.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.tornevia.android.recipebox.welcome.WelcomeViewModel";
    }
  }
}
