/*
 * Registers EditorViewModel with Hilt. BindsModule adds the view model to a ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a string set. Both
 * literals must match exactly for the map entry to be found by its key.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditorViewModel_HiltModules {
  private EditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel")
    public abstract ViewModel binds(EditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel";
    }
  }
}
