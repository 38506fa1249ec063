/*
 * Registers VerifyAccountFragmentViewModel for Hilt: BindsModule puts it into a string-keyed
 * ViewModel map, and KeyModule adds the same class name to a string set.
 */
package com.tornevia.android.recipebox.login.presentation.verifyaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyAccountFragmentViewModel_HiltModules {
  private VerifyAccountFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel")
    public abstract ViewModel binds(VerifyAccountFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the set entry and the
      // map entry no longer name the same view model.
      return "com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel";
    }
  }
}
