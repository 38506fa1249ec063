/*
 * Registers MealPlanViewModel under its fully qualified class name in two ways. BindsModule puts
 * the view model into a map of ViewModel keyed by that name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.tornevia.android.recipebox.mealplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanViewModel_HiltModules {
  private MealPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplan.MealPlanViewModel")
    public abstract ViewModel binds(MealPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey on binds, so that the set entry and the map key
      // name the same view model.
      return "com.tornevia.android.recipebox.mealplan.MealPlanViewModel";
    }
  }
}
