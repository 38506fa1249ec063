/*
 * Registers ShoppinglistItemEditorViewModel with Dagger multibindings under its fully qualified
 * class name. BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule
 * adds the same name to a set of strings.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppinglistItemEditorViewModel_HiltModules {
  private ShoppinglistItemEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel")
    public abstract ViewModel binds(ShoppinglistItemEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey value in BindsModule so the set entry
      // matches the map key.
      return "com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel";
    }
  }
}
