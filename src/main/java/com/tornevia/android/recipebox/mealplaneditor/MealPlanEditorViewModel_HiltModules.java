/*
 * Registers MealPlanEditorViewModel with Hilt through two modules. BindsModule puts the view model
 * into a String-keyed ViewModel map, and KeyModule adds the same class-name string to a set of
 * keys.
 */
package com.tornevia.android.recipebox.mealplaneditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanEditorViewModel_HiltModules {
  private MealPlanEditorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class-name string that KeyModule.provide returns, so the map key and the set
     * entry both name this one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel")
    public abstract ViewModel binds(MealPlanEditorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel";
    }
  }
}
