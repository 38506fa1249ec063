/*
 * Creates RequestCollectRecipe use cases, each backed by a RecipeRepository taken from the
 * provider stored at construction.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCollectRecipe_Factory implements Factory<RequestCollectRecipe> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestCollectRecipe_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository provider is queried on every call, so whether two use cases share one
   * repository depends on how that provider is scoped.
   */
  @Override
  public RequestCollectRecipe get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestCollectRecipe_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestCollectRecipe_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository rather than a provider.
   */
  public static RequestCollectRecipe newInstance(RecipeRepository repository) {
    return new RequestCollectRecipe(repository);
  }
}
