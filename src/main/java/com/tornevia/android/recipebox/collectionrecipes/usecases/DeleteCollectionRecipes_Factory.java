/*
 * Supplies DeleteCollectionRecipes use cases to the dependency graph, each built around a
 * RecipeRepository taken from the stored provider. get resolves the provider on every call and
 * hands the repository to newInstance, so each call yields a new use case object. create only
 * wraps the provider and resolves nothing.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCollectionRecipes_Factory implements Factory<DeleteCollectionRecipes> {
  private final Provider<RecipeRepository> repositoryProvider;

  public DeleteCollectionRecipes_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCollectionRecipes get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCollectionRecipes_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new DeleteCollectionRecipes_Factory(repositoryProvider);
  }

  public static DeleteCollectionRecipes newInstance(RecipeRepository repository) {
    return new DeleteCollectionRecipes(repository);
  }
}
