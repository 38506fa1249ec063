/*
 * Registers PantryEditorViewModel in two multibindings: BindsModule puts the instance into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PantryEditorViewModel_HiltModules {
  private PantryEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel")
    public abstract ViewModel binds(PantryEditorViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey text in BindsModule character for character, or the set entry
      // and the map key name different entries.
      return "com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel";
    }
  }
}
