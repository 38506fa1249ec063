/*
 * Builds RequestParseLink from a stored RecipeRepository provider. On every get(), it resolves a
 * repository and passes it to newInstance, which calls the use case's constructor.
 */
package com.tornevia.android.recipebox.parselink.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestParseLink_Factory implements Factory<RequestParseLink> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RequestParseLink_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestParseLink get() {
    // Each call yields a new RequestParseLink; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestParseLink_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new RequestParseLink_Factory(repositoryProvider);
  }

  public static RequestParseLink newInstance(RecipeRepository repository) {
    return new RequestParseLink(repository);
  }
}
