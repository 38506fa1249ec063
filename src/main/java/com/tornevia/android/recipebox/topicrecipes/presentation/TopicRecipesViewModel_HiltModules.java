/*
 * Hooks TopicRecipesViewModel into Hilt. BindsModule adds it to the ViewModel map keyed by its
 * full class name, and KeyModule adds that name to a set of strings.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicRecipesViewModel_HiltModules {
  private TopicRecipesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method needs no body, because Dagger answers a request for this ViewModel map entry with
     * the injected TopicRecipesViewModel itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel")
    public abstract ViewModel binds(TopicRecipesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel";
    }
  }
}
