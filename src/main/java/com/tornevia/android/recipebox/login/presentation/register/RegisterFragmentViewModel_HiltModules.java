/*
 * Ties RegisterFragmentViewModel into Dagger multibindings. KeyModule contributes the class's
 * fully qualified name to a set of strings. BindsModule maps that same name to the view model as a
 * ViewModel entry.
 */
package com.tornevia.android.recipebox.login.presentation.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterFragmentViewModel_HiltModules {
  private RegisterFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the KeyModule string exactly. Changing only one of the two would leave
     * the key and the binding out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel")
    public abstract ViewModel binds(RegisterFragmentViewModel vm);
  }
}
