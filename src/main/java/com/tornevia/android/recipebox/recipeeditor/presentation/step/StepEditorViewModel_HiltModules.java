/*
 * Registers StepEditorViewModel with Dagger. KeyModule contributes its class-name string to a
 * string set, and BindsModule maps the view model into a ViewModel map under that identical
 * string.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StepEditorViewModel_HiltModules {
  private StepEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The string equals the view model's fully qualified name and must match the StringKey
      // below, so moving or renaming the class requires changing both.
      return "com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel")
    public abstract ViewModel binds(StepEditorViewModel vm);
  }
}
