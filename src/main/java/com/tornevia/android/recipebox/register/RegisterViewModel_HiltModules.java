/*
 * Registers RegisterViewModel under its fully qualified class name in two Dagger multibindings.
 * BindsModule puts it into a String-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of String keys.
 */
package com.tornevia.android.recipebox.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model to the ViewModel map value with no body or factory method.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.register.RegisterViewModel";
    }
  }
}
