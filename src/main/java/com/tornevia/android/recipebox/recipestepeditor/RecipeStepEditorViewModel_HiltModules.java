/*
 * Registers RecipeStepEditorViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to a set of strings, and BindsModule puts the instance into a ViewModel map under that same
 * string key.
 */
package com.tornevia.android.recipebox.recipestepeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeStepEditorViewModel_HiltModules {
  private RecipeStepEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide exactly, or a lookup by that name
     * finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel")
    public abstract ViewModel binds(RecipeStepEditorViewModel vm);
  }
}
