/*
 * Builds RequestSearchRecipeUseCase objects around a RecipeRepository: get pulls the repository
 * from the stored provider and passes it to newInstance, which calls the use case constructor, and
 * create wraps a provider in a new factory.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchRecipeUseCase_Factory implements Factory<RequestSearchRecipeUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RequestSearchRecipeUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public RequestSearchRecipeUseCase get() {
    // No instance is cached here, so each get yields a new use case holding the repository the
    // provider returns at that moment.
    return newInstance(recipeRepositoryProvider.get());
  }

  public static RequestSearchRecipeUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RequestSearchRecipeUseCase_Factory(recipeRepositoryProvider);
  }

  public static RequestSearchRecipeUseCase newInstance(RecipeRepository recipeRepository) {
    return new RequestSearchRecipeUseCase(recipeRepository);
  }
}
