/*
 * Registers CategoryListViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the view model to a map of ViewModel under that name, and KeyModule adds the
 * same name to a set of strings. The two literals must remain identical so that each key in the
 * set has its map entry.
 */
package com.tornevia.android.recipebox.categorylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryListViewModel_HiltModules {
  private CategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.categorylist.CategoryListViewModel")
    public abstract ViewModel binds(CategoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.categorylist.CategoryListViewModel";
    }
  }
}
