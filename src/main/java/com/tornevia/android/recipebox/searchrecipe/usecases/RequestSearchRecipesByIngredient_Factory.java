/*
 * Creates RequestSearchRecipesByIngredient use cases. Each one is built around a RecipeRepository
 * drawn from the stored provider, and SearchByIngredientViewModel_Factory consumes this use case
 * through its own provider.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchRecipesByIngredient_Factory implements Factory<RequestSearchRecipesByIngredient> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestSearchRecipesByIngredient_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is built on each call; only the provider decides whether the repository inside
   * it is shared.
   */
  @Override
  public RequestSearchRecipesByIngredient get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchRecipesByIngredient_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestSearchRecipesByIngredient_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository and passes it straight to the constructor.
   */
  public static RequestSearchRecipesByIngredient newInstance(RecipeRepository repository) {
    return new RequestSearchRecipesByIngredient(repository);
  }
}
