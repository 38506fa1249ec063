/*
 * Builds UpdateRecipeUseCase objects for Dagger. get() fetches a RecipeRepository from its
 * provider and passes it to newInstance, which runs the constructor. create() wraps a provider
 * without calling it.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecipeUseCase_Factory implements Factory<UpdateRecipeUseCase> {
  private final Provider<RecipeRepository> repositoryProvider;

  public UpdateRecipeUseCase_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRecipeUseCase get() {
    // No repository is fetched until this runs, and each call constructs a new UpdateRecipeUseCase
    // from whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateRecipeUseCase_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new UpdateRecipeUseCase_Factory(repositoryProvider);
  }

  public static UpdateRecipeUseCase newInstance(RecipeRepository repository) {
    return new UpdateRecipeUseCase(repository);
  }
}
