/*
 * Produces GetCollectionRecipes use cases for the dependency graph, each holding a
 * RecipeRepository. The stored provider is queried on each get call, not at construction. The
 * resolved repository is then passed to newInstance, which builds a fresh use case. create is the
 * static way to build the factory around that provider.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectionRecipes_Factory implements Factory<GetCollectionRecipes> {
  private final Provider<RecipeRepository> repositoryProvider;

  public GetCollectionRecipes_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCollectionRecipes get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCollectionRecipes_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new GetCollectionRecipes_Factory(repositoryProvider);
  }

  public static GetCollectionRecipes newInstance(RecipeRepository repository) {
    return new GetCollectionRecipes(repository);
  }
}
