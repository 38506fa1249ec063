/*
 * Creates RequestSearchRecipesByName use cases from a RecipeRepository provider; get resolves the
 * provider and delegates to newInstance, which calls the constructor.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchRecipesByName_Factory implements Factory<RequestSearchRecipesByName> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestSearchRecipesByName_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new use case; the repository it receives comes from the provider's own
   * scoping.
   */
  @Override
  public RequestSearchRecipesByName get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchRecipesByName_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestSearchRecipesByName_Factory(repositoryProvider);
  }

  /**
   * Static path for callers holding a resolved repository; no provider is involved.
   */
  public static RequestSearchRecipesByName newInstance(RecipeRepository repository) {
    return new RequestSearchRecipesByName(repository);
  }
}
