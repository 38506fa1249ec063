/*
 * Supplies RequestTopicRecipes instances to Dagger. create stores a TopicRepository provider, and
 * each get asks that provider for a repository and hands it to newInstance, which runs the
 * constructor.
 */
package com.tornevia.android.recipebox.topicrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTopicRecipes_Factory implements Factory<RequestTopicRecipes> {
  private final Provider<TopicRepository> repositoryProvider;

  public RequestTopicRecipes_Factory(Provider<TopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTopicRecipes get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestTopicRecipes_Factory create(Provider<TopicRepository> repositoryProvider) {
    return new RequestTopicRecipes_Factory(repositoryProvider);
  }

  /**
   * Callable directly with any TopicRepository; no provider or factory instance is involved.
   */
  public static RequestTopicRecipes newInstance(TopicRepository repository) {
    return new RequestTopicRecipes(repository);
  }
}
