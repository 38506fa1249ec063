/*
 * Registers MealPlanItemSelectorViewModel with Dagger multibindings: BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds the same fully qualified class name to a string
 * set. The key in both places must match exactly, character for character.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanItemSelectorViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private MealPlanItemSelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel")
    public abstract ViewModel binds(MealPlanItemSelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel";
    }
  }
}
