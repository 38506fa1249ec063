/*
 * Registers CustomFoodViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes
 * that same name into a set of strings. Both literals must stay identical, so renaming or moving
 * the class means updating the two together.
 */
package com.tornevia.android.recipebox.customfoods.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomFoodViewModel_HiltModules {
  private CustomFoodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel")
    public abstract ViewModel binds(CustomFoodViewModel customFoodViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel";
    }
  }
}
