/*
 * Registers CommonItemEditorViewModel with Dagger in two parts. BindsModule places the injected
 * instance into a String-keyed map of ViewModel under the class's fully qualified name, and
 * KeyModule contributes that same name to a set of strings. The two literals must stay identical
 * for the map entry and the key to line up.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonItemEditorViewModel_HiltModules {
  private CommonItemEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel")
    public abstract ViewModel binds(CommonItemEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel";
    }
  }
}
