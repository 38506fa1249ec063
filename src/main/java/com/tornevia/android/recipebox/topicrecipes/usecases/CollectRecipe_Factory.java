/*
 * Builds CollectRecipe objects for Dagger. Each get call pulls a RecipeRepository from the held
 * provider, so every call yields a new CollectRecipe wired to whatever repository that provider
 * hands back at that moment.
 */
package com.tornevia.android.recipebox.topicrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectRecipe_Factory implements Factory<CollectRecipe> {
  private final Provider<RecipeRepository> repositoryProvider;

  public CollectRecipe_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectRecipe get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollectRecipe_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new CollectRecipe_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a repository.
   */
  public static CollectRecipe newInstance(RecipeRepository repository) {
    return new CollectRecipe(repository);
  }
}
