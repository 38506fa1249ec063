/*
 * Creates RequestSavedRecipes use cases for Dagger, each built around a RecipeRepository taken
 * from the stored provider at the moment get is called.
 */
package com.tornevia.android.recipebox.insertmealplan.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSavedRecipes_Factory implements Factory<RequestSavedRecipes> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestSavedRecipes_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSavedRecipes get() {
    // A repository is fetched from the provider on each call; whether it is a shared instance
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSavedRecipes_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new RequestSavedRecipes_Factory(repositoryProvider);
  }

  public static RequestSavedRecipes newInstance(RecipeRepository repository) {
    return new RequestSavedRecipes(repository);
  }
}
