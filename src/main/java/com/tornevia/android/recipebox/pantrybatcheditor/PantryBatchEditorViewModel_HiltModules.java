/*
 * Registers PantryBatchEditorViewModel with Hilt's view model lookup through two Dagger modules.
 */
package com.tornevia.android.recipebox.pantrybatcheditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PantryBatchEditorViewModel_HiltModules {
  private PantryBatchEditorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel")
    public abstract ViewModel binds(PantryBatchEditorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys, so it must stay identical to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel";
    }
  }
}
