/*
 * Registers TagSquareViewModel with Hilt's view-model lookup under its fully qualified class name.
 * KeyModule adds the name to a set of keys, and BindsModule maps the identical string to the view
 * model as a ViewModel, so both strings must match.
 */
package com.tornevia.android.recipebox.tagsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagSquareViewModel_HiltModules {
  private TagSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.tagsquare.TagSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.tagsquare.TagSquareViewModel")
    public abstract ViewModel binds(TagSquareViewModel vm);
  }
}
