/*
 * Registers ResetPwdViewModel under its fully qualified class name in two Dagger multibindings.
 * BindsModule places it in a String-keyed ViewModel map, and KeyModule adds the same name to a set
 * of String keys.
 */
package com.tornevia.android.recipebox.resetpwd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPwdViewModel_HiltModules {
  private ResetPwdViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model to the ViewModel map value with no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel")
    public abstract ViewModel binds(ResetPwdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel";
    }
  }
}
