/*
 * Builds RequestRecipe use cases for Dagger from a RecipeRepository provider. Each get() resolves
 * the repository and passes it to newInstance, so every call constructs a new use case.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRecipe_Factory implements Factory<RequestRecipe> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestRecipe_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRecipe get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Performs no checks; a null provider fails only when get() later calls it.
   */
  public static RequestRecipe_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new RequestRecipe_Factory(repositoryProvider);
  }

  public static RequestRecipe newInstance(RecipeRepository repository) {
    return new RequestRecipe(repository);
  }
}
