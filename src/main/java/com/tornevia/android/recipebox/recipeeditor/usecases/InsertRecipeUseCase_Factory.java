/*
 * Builds InsertRecipeUseCase objects for Dagger. get() pulls a RecipeRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create() only wraps a
 * provider in a new factory.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertRecipeUseCase_Factory implements Factory<InsertRecipeUseCase> {
  private final Provider<RecipeRepository> repositoryProvider;

  public InsertRecipeUseCase_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertRecipeUseCase get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get()
    // returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static InsertRecipeUseCase_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new InsertRecipeUseCase_Factory(repositoryProvider);
  }

  public static InsertRecipeUseCase newInstance(RecipeRepository repository) {
    return new InsertRecipeUseCase(repository);
  }
}
