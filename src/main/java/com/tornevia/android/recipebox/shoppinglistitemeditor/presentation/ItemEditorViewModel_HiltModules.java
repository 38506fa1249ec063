/*
 * Registers ItemEditorViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model into a map of ViewModel keyed by its fully qualified class
 * name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemEditorViewModel_HiltModules {
  private ItemEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns are the same class name. Moving or renaming the
     * class requires updating both, or the two entries no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel")
    public abstract ViewModel binds(ItemEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel";
    }
  }
}
