/*
 * Registers ParseLinkViewModel in two multibindings: BindsModule maps the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a string
 * set.
 */
package com.tornevia.android.recipebox.parselink.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParseLinkViewModel_HiltModules {
  private ParseLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel")
    public abstract ViewModel binds(ParseLinkViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey text in BindsModule exactly, or the set entry and the map key no
      // longer name the same entry.
      return "com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel";
    }
  }
}
