/*
 * Registers BaseViewModel with Hilt's view-model multibindings. BindsModule puts the view model
 * into a map of ViewModel keyed by its class-name string, and KeyModule adds that same string to a
 * set of keys.
 */
package com.tornevia.android.recipebox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by provide() character for character, or the map
     * entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.BaseViewModel")
    public abstract ViewModel binds(BaseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.BaseViewModel";
    }
  }
}
