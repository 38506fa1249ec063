/*
 * Produces GetRecipe use cases for Dagger, each built around a RecipeRepository obtained from the
 * stored provider at the moment get is called rather than when the factory is created.
 */
package com.tornevia.android.recipebox.recipe.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecipe_Factory implements Factory<GetRecipe> {
  private final Provider<RecipeRepository> repositoryProvider;

  public GetRecipe_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipe get() {
    return newInstance(repositoryProvider.get());
  }

  // Equivalent to the public constructor; it only stores the provider.
  public static GetRecipe_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new GetRecipe_Factory(repositoryProvider);
  }

  public static GetRecipe newInstance(RecipeRepository repository) {
    return new GetRecipe(repository);
  }
}
