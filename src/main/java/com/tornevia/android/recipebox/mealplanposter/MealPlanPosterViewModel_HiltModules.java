/*
 * Registers MealPlanPosterViewModel with Dagger multibindings: BindsModule maps it under its
 * class-name string in the ViewModel map, and KeyModule contributes that same string to a set. The
 * two keys have to stay identical.
 */
package com.tornevia.android.recipebox.mealplanposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanPosterViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, since this class only groups the modules.
   */
  private MealPlanPosterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel")
    public abstract ViewModel binds(MealPlanPosterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel";
    }
  }
}
