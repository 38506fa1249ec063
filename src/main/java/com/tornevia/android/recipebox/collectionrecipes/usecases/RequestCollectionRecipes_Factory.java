/*
 * Provides RequestCollectionRecipes use cases to the dependency graph, each built with a
 * RecipeRepository. The factory keeps only the repository provider. Every get call resolves it and
 * forwards the result to newInstance, which constructs a new use case object. create wraps a
 * provider without touching it, so repository lookup waits until the first get.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCollectionRecipes_Factory implements Factory<RequestCollectionRecipes> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestCollectionRecipes_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCollectionRecipes get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestCollectionRecipes_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RequestCollectionRecipes_Factory(repositoryProvider);
  }

  public static RequestCollectionRecipes newInstance(RecipeRepository repository) {
    return new RequestCollectionRecipes(repository);
  }
}
