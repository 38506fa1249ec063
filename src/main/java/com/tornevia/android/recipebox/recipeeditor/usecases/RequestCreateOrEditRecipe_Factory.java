/*
 * Builds RequestCreateOrEditRecipe use cases for Dagger from a RecipeRepository provider. The
 * provider is stored at construction. Each get() resolves it once and passes the repository to
 * newInstance, which constructs a fresh use case.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCreateOrEditRecipe_Factory implements Factory<RequestCreateOrEditRecipe> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestCreateOrEditRecipe_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCreateOrEditRecipe get() {
    // The repository is fetched anew on every call; whether the same repository comes back depends
    // on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestCreateOrEditRecipe_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestCreateOrEditRecipe_Factory(repositoryProvider);
  }

  public static RequestCreateOrEditRecipe newInstance(RecipeRepository repository) {
    return new RequestCreateOrEditRecipe(repository);
  }
}
