/*
 * Creates DeleteCollection use cases for the dependency graph from a single RecipeRepository
 * provider. The provider is resolved only inside get, once per call, and the repository goes
 * through newInstance. As a result every get returns a new DeleteCollection, while create just
 * stores the provider.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCollection_Factory implements Factory<DeleteCollection> {
  private final Provider<RecipeRepository> repositoryProvider;

  public DeleteCollection_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCollection get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCollection_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new DeleteCollection_Factory(repositoryProvider);
  }

  public static DeleteCollection newInstance(RecipeRepository repository) {
    return new DeleteCollection(repository);
  }
}
