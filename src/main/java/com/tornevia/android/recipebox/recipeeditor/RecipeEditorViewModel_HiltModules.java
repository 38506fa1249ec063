/*
 * Registers RecipeEditorViewModel in two parts: BindsModule puts it into a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule contributes that identical name
 * to a set of keys, so both literals must change together.
 */
package com.tornevia.android.recipebox.recipeeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeEditorViewModel_HiltModules {
  private RecipeEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel")
    public abstract ViewModel binds(RecipeEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel";
    }
  }
}
