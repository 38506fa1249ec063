/*
 * Lets Dagger construct RequestGetRecipeDetail from a RecipeRepository provider. The factory
 * stores the provider, get resolves one repository per call and newInstance performs the
 * construction, so the use case can also be built directly from a repository without any provider.
 */
package com.tornevia.android.recipebox.recipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestGetRecipeDetail_Factory implements Factory<RequestGetRecipeDetail> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestGetRecipeDetail_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // A new RequestGetRecipeDetail comes back on every call; any sharing of the repository depends
  // on the provider's scope.
  @Override
  public RequestGetRecipeDetail get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestGetRecipeDetail_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestGetRecipeDetail_Factory(repositoryProvider);
  }

  public static RequestGetRecipeDetail newInstance(RecipeRepository repository) {
    return new RequestGetRecipeDetail(repository);
  }
}
