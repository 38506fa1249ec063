/*
 * Builds RequestMasterRecipe for Dagger: a stored RecipeRepository provider is resolved in get and
 * the repository passed to the use case constructor through the static newInstance helper.
 */
package com.tornevia.android.recipebox.recipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestMasterRecipe_Factory implements Factory<RequestMasterRecipe> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestMasterRecipe_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestMasterRecipe get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the provider without calling it, so creating the factory has no side effects on the
  // repository.
  public static RequestMasterRecipe_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestMasterRecipe_Factory(repositoryProvider);
  }

  // Returns a fresh RequestMasterRecipe bound to whichever repository instance is passed in.
  public static RequestMasterRecipe newInstance(RecipeRepository repository) {
    return new RequestMasterRecipe(repository);
  }
}
