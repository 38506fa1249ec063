/*
 * Registers MineViewModel with Hilt through two Dagger modules: one binds it into a ViewModel map,
 * the other adds its class name to a set of strings.
 */
package com.tornevia.android.recipebox.mine.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string that KeyModule.provide returns, so renaming or moving
     * MineViewModel requires changing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mine.presentation.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.tornevia.android.recipebox.mine.presentation.MineViewModel";
    }
  }
}
