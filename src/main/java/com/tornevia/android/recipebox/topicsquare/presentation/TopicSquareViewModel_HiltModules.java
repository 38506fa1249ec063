/*
 * Registers TopicSquareViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel bindings keyed by its full class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.recipebox.topicsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicSquareViewModel_HiltModules {
  private TopicSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel")
    public abstract ViewModel binds(TopicSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds above.
      return "com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel";
    }
  }
}
