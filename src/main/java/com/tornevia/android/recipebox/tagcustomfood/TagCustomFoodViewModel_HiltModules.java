/*
 * Registers TagCustomFoodViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule adds that name to a set of keys, and BindsModule maps the same string to the
 * view model as a ViewModel. Both strings must stay identical for the lookup to match.
 */
package com.tornevia.android.recipebox.tagcustomfood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagCustomFoodViewModel_HiltModules {
  private TagCustomFoodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel")
    public abstract ViewModel binds(TagCustomFoodViewModel vm);
  }
}
