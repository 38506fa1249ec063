/*
 * Registers MealPlanDataViewModel with Hilt through two Dagger modules keyed by the same fully
 * qualified class name: one binds the view model into a ViewModel map, the other adds the name to
 * a set of strings.
 */
package com.tornevia.android.recipebox.mealplandata.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanDataViewModel_HiltModules {
  private MealPlanDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string that KeyModule.provide returns, so a rename or package move
     * has to update both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel")
    public abstract ViewModel binds(MealPlanDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel";
    }
  }
}
