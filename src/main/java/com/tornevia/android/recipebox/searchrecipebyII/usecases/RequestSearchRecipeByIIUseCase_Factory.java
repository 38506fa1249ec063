/*
 * Builds RequestSearchRecipeByIIUseCase from a RecipeRepository provider. get() asks the provider
 * for a repository on each call and passes it to newInstance. create only wraps the provider. No
 * member injection follows construction, so the repository is the use case's only dependency.
 */
package com.tornevia.android.recipebox.searchrecipebyII.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchRecipeByIIUseCase_Factory implements Factory<RequestSearchRecipeByIIUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RequestSearchRecipeByIIUseCase_Factory(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public RequestSearchRecipeByIIUseCase get() {
    return newInstance(recipeRepositoryProvider.get());
  }

  public static RequestSearchRecipeByIIUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RequestSearchRecipeByIIUseCase_Factory(recipeRepositoryProvider);
  }

  /**
   * Takes the repository directly and skips the provider, so a caller can build the use case with
   * any RecipeRepository it already holds.
   */
  public static RequestSearchRecipeByIIUseCase newInstance(RecipeRepository recipeRepository) {
    return new RequestSearchRecipeByIIUseCase(recipeRepository);
  }
}
