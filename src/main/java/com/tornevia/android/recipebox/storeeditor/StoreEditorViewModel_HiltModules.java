/*
 * Registers StoreEditorViewModel with Hilt: BindsModule maps it to the ViewModel type under its
 * fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.tornevia.android.recipebox.storeeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreEditorViewModel_HiltModules {
  private StoreEditorViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string KeyModule.provide returns must stay identical so that both
     * registrations refer to one class.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel")
    public abstract ViewModel binds(StoreEditorViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel";
    }
  }
}
